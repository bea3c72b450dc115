/*
 * Runs a shadow entity's behaviour in two passes. First it scans entities within 15 blocks of its
 * own position, nearest first. A psychic neighbour puts COOLDOWN on the shadow and strips
 * f_19609_. A neighbour with AURA is drained or stripped when the shadow's N amplifier is high
 * enough. Any other neighbour gets f_216964_ unless the shadow has GRAB_2. The second pass runs
 * only for a Mob with a target: it keeps AURA on, counts calls under IA in persistent data, and
 * starts attacks at counts 20, 100 and 300 before wrapping at 600. With no target, AURA is
 * removed.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.MobpsychoMod;
import net.mcreator.mobpsycho.entity.SpiritshadowEntity;
import net.mcreator.mobpsycho.init.MobpsychoModEntities;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SpiritshadowOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// The scan centres on the entity's own coordinates. The x, y, z arguments are used
			// only by the count-300 blast further down.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box is grown by 15 around a single point and sorted by squared distance. The
			// entity finds itself in the list and skips itself just below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity == entityiterator) {
					continue;
				}
				// The psychic flag comes from the player-variables capability. Entities without
				// the capability are read through a fresh PlayerVariables, so the flag is that
				// object's default. COOLDOWN is re-added once for every matching neighbour in the
				// same call.
				if (entityiterator instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())
						|| (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychic) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.COOLDOWN.get(), 10, 2, false, false));
					// SpiritOnEffectActiveTickProcedure adds f_19609_ only to entities without
					// COOLDOWN. On an entity that both procedures run for, the 10-tick COOLDOWN
					// keeps that effect from coming back while psychics are near.
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19609_);
				}
				// Neighbours with AURA are handled here instead of in the f_216964_ branch below,
				// never both.
				if (entityiterator instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(MobpsychoModMobEffects.AURA.get())) {
					if (entityiterator instanceof Player) {
						// A stronger shadow drains the player's psychic energy
						if ((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MobpsychoModMobEffects.N.get())
								? _livEnt18.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
								: 0) >= (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
										* (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput) {
							{
								// Example: a shadow with N amplifier 30, facing a player with
								// strength 5 and output 5 (product 25), passes the check. Energy
								// 10.0 becomes 8.9. Energy 0.5 becomes -0.6, which the check below
								// resets to 0.
								double _setval = (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 1.1;
								// ifPresent writes only when the capability exists.
								// syncPlayerVariables is called after each write, so a drain below
								// zero writes and syncs twice in one call.
								entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.psychicenergy = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if ((entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy < 0) {
								{
									double _setval = 0;
									entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					} else if (!(entityiterator instanceof SpiritshadowEntity)) {
						// Example: a neighbour with N amplifier 36 needs a shadow amplifier of 30
						// or more. A neighbour without N gives a threshold of 0, which any shadow
						// with amplifier 0 or more meets.
						if ((entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21023_(MobpsychoModMobEffects.N.get())
								? _livEnt38.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
								: 0) >= (entityiterator instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(MobpsychoModMobEffects.N.get())
										? _livEnt40.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
										: 0) / 1.2) {
							// The neighbour gains AURA_2 for 50 ticks in the same step that
							// removes its AURA.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA_2.get(), 50, 2, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
						}
					}
				} else {
					// The empty branch means a shadow with GRAB_2 neither applies f_216964_ nor
					// makes the self-damage draw.
					if (entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(MobpsychoModMobEffects.GRAB_2.get())) {
					} else {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 10, 2, false, false));
						// Each neighbour outside the AURA branch gets its own draw from m_216263_
						// over 1 and 100, which must be at most 2. More such neighbours mean more
						// chances per call.
						if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 2) {
							// The amount is the entity's m_21233_ divided by 15, so 150 gives 10.
							// A non-living entity is passed -1 / 15.
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_)), (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 15);
						}
					}
				}
			}
		}
		// Only a Mob can supply a target here. Every other entity falls to the else branch, which
		// removes AURA.
		if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
			// AURA is added for 999999 ticks at amplifier 0 only when the entity has neither AURA
			// nor AURA_2. When AURA_2 is present, the removal call runs even though AURA is
			// already absent.
			if (!(entity instanceof LivingEntity _livEnt69 ? _livEnt69.m_21023_(MobpsychoModMobEffects.AURA.get()) : false)) {
				if ((entity instanceof LivingEntity _livEnt70 ? _livEnt70.m_21023_(MobpsychoModMobEffects.AURA_2.get()) : false)) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 999999, 0, false, false));
				}
			}
			// Attack timer, reset every 600 ticks
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
			// Each check below tests equality, so it matches only one call per cycle. Example:
			// only the call that raises IA to 100 can start the count-100 attack.
			if (entity.getPersistentData().m_128459_("IA") == 20) {
				// The draw must be at most 40. B is added for 100 ticks at amplifier 1 only if the
				// entity lacks it.
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 40) {
					if (!((entity instanceof LivingEntity _livEnt80 ? _livEnt80.m_21023_(MobpsychoModMobEffects.B.get()) : false))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.B.get(), 100, 1, false, false));
					}
				}
			}
			// On a draw of at most 50, one power-4 explosion lands at the target's current
			// position at once, and then the loop below starts.
			if (entity.getPersistentData().m_128459_("IA") == 100) {
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 50) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_(), 4,
									Level.ExplosionInteraction.MOB);
						}
					}
					// Further explosions at the target, once per second for five seconds
					new Object() {
						// Each call checks m_6084_ on the entity and that it still has a target,
						// draws again against 50, then queues the next call 20 ticks later.
						// timedLoop(0, 5, 20) runs calls 0 to 4 at offsets 0, 20, 40, 60 and 80,
						// so call 0 can hit in the same tick as the explosion above. After call 4
						// a task is still queued, but it finds 5 > 5 false and stops.
						void timedLoop(int timedloopiterator, int timedlooptotal, int ticks) {
							if (entity.m_6084_()) {
								// The target is read again on every call, so a new target draws
								// the later blasts. If the entity fails m_6084_, the blasts stop
								// but the calls keep queueing until the count runs out.
								if (((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 50) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_254849_(null, (entity instanceof Mob _entity645 ? _entity645.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity645 ? _entity645.m_5448_() : null).m_20186_(),
													(entity instanceof Mob _entity645 ? _entity645.m_5448_() : null).m_20189_(), 4, Level.ExplosionInteraction.MOB);
										}
									}
								}
							}
							MobpsychoMod.queueServerWork(ticks, () -> {
								if (timedlooptotal > timedloopiterator + 1)
									timedLoop(timedloopiterator + 1, timedlooptotal, ticks);
							});
						}
					}.timedLoop(0, 5, 20);
				}
			}
			// Every entity within 10 blocks of x, y, z is blasted at power 4 at its own position,
			// with no exclusion, so the shadow itself is hit if it is in range.
			if (entity.getPersistentData().m_128459_("IA") == 300) {
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 50) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, Level.ExplosionInteraction.MOB);
								}
							}
							// Victims killed by the blast rise as shadow clones
							MobpsychoMod.queueServerWork(20, () -> {
								// Runs 20 ticks after each blast. The shadow must still pass
								// m_6084_ and the listed living entity must not, whatever ended
								// it. The shadow then takes 30 damage for each such entity.
								if (entity.m_6084_()) {
									if (entityiterator instanceof LivingEntity && !entityiterator.m_6084_()) {
										if (world instanceof ServerLevel _level) {
											// m_262496_ may return null, which the next line
											// checks for. The sound and the 30 damage still follow
											// without a clone.
											Entity entityToSpawn = MobpsychoModEntities.SPIRITSHADOWCLONE.get().m_262496_(_level, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), MobSpawnType.MOB_SUMMONED);
											if (entityToSpawn != null)
												entityToSpawn.m_20334_(0, 0, 0);
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
										entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_)), 30);
									}
								}
							});
						}
					}
				}
			}
			// The count restarts at 0, so the next call makes it 1 and the checks at 20, 100 and
			// 300 repeat every 600 calls.
			if (entity.getPersistentData().m_128459_("IA") == 600) {
				entity.getPersistentData().m_128347_("IA", 0);
			}
			// For whole-number draws the 1.13 bound lets only 1 through. This roll runs on every
			// call with a target, regardless of IA.
			if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 1.13) {
				if (!((entity instanceof LivingEntity _livEnt163 ? _livEnt163.m_21023_(MobpsychoModMobEffects.B.get()) : false))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.B.get(), 100, 1, false, false));
				}
			}
		} else {
			// With no target, AURA is taken away, so it lasts only while a target exists.
			if ((entity instanceof LivingEntity _livEnt171 ? _livEnt171.m_21023_(MobpsychoModMobEffects.AURA.get()) : false)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
			}
		}
	}

	/**
	 * Lighter form of the five-argument tick, with the same neighbour scan and IA counter but
	 * these differences: the drain clamps with Math.max in a single write. A non-shadow AURA
	 * neighbour is stripped when the shadow's amplifier is at least the neighbour's full
	 * amplifier, with no 1.2 divisor. There is no self-damage draw. The count-100 attack is one
	 * explosion on a draw of at most 25, with no follow-up loop. There is no count-300 attack and
	 * no 1.13 roll.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This overload takes no coordinates; everything is centred on the entity.
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {
			if (!(entity == entityiterator)) {
				// Psychics nearby put the shadow on cooldown and reveal it
				if (entityiterator instanceof LivingEntity _livEnt45 && _livEnt45.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get())
						|| (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychic == true) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.COOLDOWN.get(), 10, 2, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19609_);
				}
				if (entityiterator instanceof LivingEntity _livEnt125 && _livEnt125.m_21023_(MobpsychoModMobEffects.AURA.get())) {
					if (entityiterator instanceof Player) {
						// Drain the player's energy when the shadow is at least as strong as their output
						if ((((entity instanceof LivingEntity _livEnt140 && _livEnt140.m_21023_(MobpsychoModMobEffects.N.get())) ? (entity instanceof LivingEntity _entGetEff146 ? _entGetEff146.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) : 0) >= (entityiterator
								.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
										* (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput)) {
							{
								// Example: energy 0.5 becomes max(0, -0.6) = 0, with one write and
								// one sync.
								double _setval = Math.max(0, (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 1.1);
								entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.psychicenergy = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
						}
					} else {
						if (!(entityiterator instanceof SpiritshadowEntity)) {
							// Example: a shadow at 30 against a neighbour at 31 fails here, while
							// the five-argument check (31 / 1.2 ≈ 25.8) would pass.
							if ((((entity instanceof LivingEntity _livEnt183 && _livEnt183.m_21023_(MobpsychoModMobEffects.N.get())) ? (entity instanceof LivingEntity _entGetEff189 ? _entGetEff189.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) : 0) >= ((entityiterator instanceof LivingEntity _livEnt194
									&& _livEnt194.m_21023_(MobpsychoModMobEffects.N.get())) ? (entityiterator instanceof LivingEntity _entGetEff200 ? _entGetEff200.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0) : 0))) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA_2.get(), 50, 2, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
							}
						}
					}
				} else {
					// GRAB_2 on the shadow only suppresses f_216964_ on neighbours; nothing else
					// is done in that case.
					if (entity instanceof LivingEntity _livEnt233 && _livEnt233.m_21023_(MobpsychoModMobEffects.GRAB_2.get())) {

					} else {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 10, 2, false, false));
					}
				}
			}
		}
		if ((entity instanceof Mob _mobent11 ? _mobent11.m_5448_() : null) != null) {
			if (!(entity instanceof LivingEntity _livEnt258 && _livEnt258.m_21023_(MobpsychoModMobEffects.AURA.get()))) {
				if ((entity instanceof LivingEntity _livEnt261 && _livEnt261.m_21023_(MobpsychoModMobEffects.AURA_2.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 999999, 0, false, false));
				}
			}
			entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
			if (entity.getPersistentData().m_128459_("IA") == 20) {
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 40) {
					if (!(entity instanceof LivingEntity _livEnt291 && _livEnt291.m_21023_(MobpsychoModMobEffects.B.get()))) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.B.get(), 100, 1, false, false));
					}
				}
			}
			if (entity.getPersistentData().m_128459_("IA") == 100) {
				// The draw must be at most 25, half the 50 used by the other overload.
				if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, (entity instanceof Mob ? ((Mob) entity).m_5448_() : null).m_20185_(), (entity instanceof Mob ? ((Mob) entity).m_5448_() : null).m_20186_(),
									(entity instanceof Mob ? ((Mob) entity).m_5448_() : null).m_20189_(), (float) 4, Level.ExplosionInteraction.MOB);
						}
					}
				}
			}
			if (entity.getPersistentData().m_128459_("IA") == 600) {
				entity.getPersistentData().m_128347_("IA", 0);
			}
		} else {
			if (entity instanceof LivingEntity _livEnt355 && _livEnt355.m_21023_(MobpsychoModMobEffects.AURA.get())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
			}
		}
	}
}
