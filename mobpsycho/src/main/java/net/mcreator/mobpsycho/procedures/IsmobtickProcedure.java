/*
 * Runs a per-player psychic power cycle once per player tick and turns it into particles and
 * effects on the world. A Forge player-tick listener passes the player to execute, which reads and
 * writes fields of the player-variables capability (psychicoutput, mob100, unknown, unknowntimer,
 * psychicstrength). For players with ISMOB set, output climbs toward 100, holds there while mob100
 * fills, then falls back to 1, and a separate timed unknown state ends with the same reset plus a
 * strength penalty. Output thresholds of 80, 90, 95 and 100 add layers of particles, and from 95
 * the player also acts on entities within 15 blocks. Every read uses a fresh default
 * PlayerVariables when the capability is absent, while writes go through ifPresent and are then
 * skipped.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.init.MobpsychoModParticleTypes;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus through the annotation, so the static listener below needs no
 * manual registration.
 */
@Mod.EventBusSubscriber
public class IsmobtickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so each player is processed once per tick rather than
		// twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event to the private overload.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The event parameter is accepted but never read below, so both public paths behave the same.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Everything below, including the area effects, applies only to entities whose ISMOB flag
		// is set.
		if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).ISMOB) {
			// Charging and the attribute floors run only outside the unknown state, and the
			// unknown branch below runs only inside it. Neither branch changes unknown before the
			// other is tested, except for the unknown branch turning it off at its end, so at most
			// one of them runs in a tick.
			if (!(entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).unknown) {
				// Output rises by 0.004 per tick, so climbing from the reset value of 1 to 100
				// takes about 99 / 0.004 = 24750 ticks. The last step can overshoot slightly, for
				// example 99.998 becomes 100.002.
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput < 100) {
					{
						// The new value is computed before ifPresent, so it is based on the
						// default object's value when the capability is missing; the write itself
						// is then skipped.
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput + 0.004;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicoutput = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Once output is at or above 100 it stops growing and mob100 acts as a hold
					// timer: 0.05 per tick means about 100 / 0.05 = 2000 ticks at full output
					// before the reset below.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).mob100 < 100) {
						{
							double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MobpsychoModVariables.PlayerVariables())).mob100 + 0.05;
							entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mob100 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// Reset step: mob100 returns to 0 and output drops to 1, which starts
							// the 24750-tick climb again. Each field write calls
							// syncPlayerVariables separately, so this reset makes two sync calls.
							double _setval = 0;
							entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.mob100 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 1;
							entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.psychicoutput = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				// Without an active aura, keep the base stats at their minimums
				if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobpsychoModMobEffects.AURA.get()))) {
					// A non-living entity yields -1 here and so always counts as below the floor
					// of 50.
					if ((entity instanceof LivingEntity _livEntity ? _livEntity.m_21233_() : -1) < 50) {
						((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(50);
					}
					// This check and the next compare the attribute's base value against the
					// floors 10 and 2, raising only values that are lower. Higher values set
					// elsewhere are left as they are.
					if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() < 10) {
						((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(10);
					}
					if (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() < 2) {
						((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(2);
					}
				}
			}
			// The unknown state lasts while unknowntimer stays below 100. At 0.04 per tick that is
			// about 2500 ticks, and output does not charge during that time because the charging
			// branch is skipped.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).unknown) {
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).unknowntimer < 100) {
					{
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).unknowntimer + 0.04;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unknowntimer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// Ending the unknown state clears the flag, zeroes the timer and sets
						// output to 1. This happens in the same order as the charging reset, so
						// the next tick resumes normal charging from the bottom.
						boolean _setval = false;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unknown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unknowntimer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 1;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicoutput = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Every exit from the unknown state costs 5 psychicstrength. No lower
						// bound is applied, so repeated exits can push strength to zero or below.
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength - 5;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicstrength = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Particle thresholds add up rather than replace one another. At output 92, both this
			// block and the 90 block run, giving eight MOB_80 bursts and four MOB_90 bursts per
			// tick at heights 0, 0.3, 1 and 1.2 above the feet.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 80) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 1.2), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
			}
			// Repeats the four MOB_80 bursts of the block above and adds MOB_90 bursts at the same
			// four heights.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 90) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 1.2), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 1.2), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
			}
			// At output 95 or more, the player acts on everything in a cube that reaches 15 blocks
			// out from its position on each axis.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 95) {
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The query matches every entity, and the list is sorted by squared distance, so
				// the player itself, at distance 0, normally comes first. The player also appears
				// in the list, which is why the loop compares against entity below.
				for (Entity entityiterator : world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15.0), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList()) {
					// The branches below split targets into three groups: players, living
					// non-players that have the AURA effect, and everything else.
					if (entityiterator != entity) {
						if (entityiterator instanceof Player) {
							// A player target that has AURA does not receive the debuffs; instead
							// it loses 1.2 psychicenergy every tick it stays in range. This adds
							// up to 24 per second at 20 ticks per second.
							if (entityiterator instanceof LivingEntity _livEnt60 && _livEnt60.m_21023_(MobpsychoModMobEffects.AURA.get())) {
								{
									// The target's own capability is read and written here, so a
									// target without it loses nothing, because ifPresent skips the
									// write.
									double _setval = (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 1.2;
									entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							} else if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
									* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput > (entityiterator
											.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 3) {
								// The else-if condition requires the caster's strength times
								// output to beat three times the target's. For example, strength
								// 10 at output 95 gives 950, which beats a target with strength 5
								// at output 50, whose score is 250 × 3 = 750. The five effects
								// last only 5 ticks, so they persist only while the condition
								// keeps holding tick after tick. They are applied with the ambient
								// and visible flags both false.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 3, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 0, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 5, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 3, false, false));
								// The random integer from 1 to 100 passes the 1.3 test only when
								// it is 1, so this is a 1 percent chance per tick.
								if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 1.3) {
									// Damage is strength × output × 3, for example 10 × 95 × 3 =
									// 2850, cast to float.
									entityiterator.m_6469_(new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
											(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
											* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 3));
								}
							}
						} else if (entityiterator instanceof LivingEntity _livEnt69 && _livEnt69.m_21023_(MobpsychoModMobEffects.AURA.get())) {
							// The threshold is the amplifier of the target's N effect, or 0
							// without one. Any positive strength times output therefore beats a
							// target that lacks N.
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
									* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 3 > (entityiterator instanceof LivingEntity _livEnt71 && _livEnt71.m_21023_(MobpsychoModMobEffects.N.get()) ? _livEnt71.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_() : 0)) {
								// AURA_2 is applied for 100 ticks at amplifier 1 before AURA is
								// removed. Because of that, the target no longer matches this
								// branch on later ticks and falls into the general branch below.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA_2.get(), 100, 1, false, false));
								// Removal is not guarded by a side check, unlike the effect
								// additions around it.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
							}
						} else {
							// Catch-all branch for targets that are neither players nor aura
							// holders. The instanceof checks limit the effects to living entities,
							// but the damage call that follows is not checked and can reach any
							// entity in range, including item entities.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 3, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 5, 5, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 5, 3, false, false));
							// Same 1 percent roll and strength × output × 3 damage as the player
							// branch.
							if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 1.3)
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
										(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput * 3));
						}
					}
					// Both bursts are tied to the iteration on the player itself, so they fire
					// once per tick. They are placed at the x, y, z passed in, not at the entity's
					// current position.
					if (world instanceof ServerLevel _level && entityiterator == entity)
						_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 5, 1, 3, 1, 1);
					if (world instanceof ServerLevel _level && entityiterator == entity)
						_level.m_8767_(ParticleTypes.f_123760_, x, y, z, 5, 1, 3, 1, 1);
					// Strength times output of 500 or more, for example 6 × 95 = 570, enables the
					// rest of the loop body. The check is repeated for every target, so it applies
					// to each entity in range.
					if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
							* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 500) {
						// The roll passes on 1 or 2, a 2 percent chance per tick. It is tried only
						// on the player's own iteration, so at most one set of four explosions
						// happens per tick.
						if (entityiterator == entity && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 2) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// Each explosion has power 4 and a null source. Each x and z
									// offset is drawn separately from 3 to 15, so the first two
									// explosions land in the positive-x, positive-z quadrant,
									// never closer than 3 blocks on either axis. They use the y
									// passed in.
									_level.m_254849_(null, (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), 3, 15)), y, (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), 3, 15)), 4,
											Level.ExplosionInteraction.MOB);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_254849_(null, (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), 3, 15)), y, (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), 3, 15)), 4,
											Level.ExplosionInteraction.MOB);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// These last two explosions subtract the offsets and so land
									// in the opposite negative-x, negative-z quadrant.
									_level.m_254849_(null, (entity.m_20185_() - Mth.m_216263_(RandomSource.m_216327_(), 3, 15)), y, (entity.m_20189_() - Mth.m_216263_(RandomSource.m_216327_(), 3, 15)), 4,
											Level.ExplosionInteraction.MOB);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_254849_(null, (entity.m_20185_() - Mth.m_216263_(RandomSource.m_216327_(), 3, 15)), y, (entity.m_20189_() - Mth.m_216263_(RandomSource.m_216327_(), 3, 15)), 4,
											Level.ExplosionInteraction.MOB);
								}
							}
						}
						// Item entities in range are given a small upward velocity of 0.05 each
						// tick, replacing any motion they already had.
						if (entityiterator instanceof ItemEntity) {
							entityiterator.m_20256_(new Vec3(0, 0.05, 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 1, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
						}
					}
				}
			}
			// At full output the particle layers grow further, adding a single WHITE burst at +1
			// among repeated MOB_80 and MOB_90 bursts. Combined with the 80, 90 and 95 blocks
			// above, a player at 100 gets all of these particles every tick for about 2000 ticks.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 100) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
			}
			// The unknown state has its own pattern of WHITE bursts alternating with MOB_80 and
			// MOB_90 at heights 0, 0.3, 1 and 1.5. It is drawn in addition to any output-threshold
			// particles, since output keeps its value during the state.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).unknown) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_80.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.WHITE.get(), entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(MobpsychoModParticleTypes.MOB_90.get(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.2, 0.2, 0.2, 0);
			}
		}
	}
}
