/*
 * Applies a psychic pressure to every entity in a 12.5-block box around the given entity. Entities
 * are visited nearest first, and each visit first checks that the caster's psychicenergy is still
 * at least 40; once it is not, the presence effect is taken off the caster. Other entities are
 * slowed, crushed, stripped of their aura or drained, depending on their type and power. The
 * caster's own visit spawns particles and, at high power, random explosions. All per-player
 * numbers live in the player variables capability, and every write is synced at once.
 */
package net.mcreator.mobpsycho.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.mobpsycho.entity.PsychicmobEntity;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PsychicpresencesOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The center comes from the entity's position, while sound, particles and explosion height
		// use the x, y, z passed in.
		Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The box grows from a single point by 12.5 on every side, so it is a 25-block cube. The
		// filter accepts everything, including the caster and dropped items. Sorting by squared
		// distance puts the caster, at distance 0, at or near the front.
		List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(12.5), e -> true).stream()
				.sorted(Comparator.comparingDouble(v -> v.m_20238_(center))).toList();
		for (Entity entityiterator : foundEntities) {
			// The gate reads the current energy on every pass, so drains made earlier in this loop
			// can push it under 40 partway through. Each entity after that takes the else branch.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy >= 40) {
				if (!(entityiterator instanceof ItemEntity)) {
					{
						// This drains 1.4 per non-item entity, the caster included, so the caster
						// plus four mobs costs 7.0 per call before any crush cost. Reads fall back
						// to a fresh PlayerVariables when the capability is absent, but the write
						// inside ifPresent then does nothing.
						double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 1.4;
						entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.psychicenergy = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Everything in this block acts on other entities only; effects on the caster come
				// after it.
				if (((entityiterator) != (entity))) {
					if (entityiterator instanceof PsychicmobEntity) {
						// A psychic mob that holds an aura is not slowed; the caster instead tries
						// to break its aura.
						if (entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobpsychoModMobEffects.AURA.get())) {
							// The aura breaks when strength × output × 3 beats the amplifier of
							// the mob's N effect, or 0 if it has none. For example, strength 2 and
							// output 4 give 24, which beats an amplifier of 20.
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
									* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
									* 3 > ((entityiterator instanceof LivingEntity _livEnt12 && _livEnt12.m_21023_(MobpsychoModMobEffects.N.get()))
											? _livEnt12.m_21124_(MobpsychoModMobEffects.N.get()).m_19564_()
											: 0)) {
								// AURA_2 replaces AURA for 50 ticks at amplifier 1. The add runs
								// only on the server, while the removal runs on both sides.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA_2.get(), 50, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
							}
						} else {
							// The five effects last only 5 ticks, so the target stays held only
							// while this keeps being called.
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
							// Crouching charges the crush: crush2 rises by 2 per affected target
							// per call until it reaches 100, and each later call deals damage
							// instead. Starting from 0 with one target, that takes 50 calls.
							if (entity.m_6144_()) {
								if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).crush2 < 100) {
									{
										double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MobpsychoModVariables.PlayerVariables())).crush2
												+ 2;
										entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.crush2 = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy
												- 1.3;
										entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.psychicenergy = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								} else {
									// Damage is strength × output × 3, so 2 and 4 give 24, using a
									// damage type looked up from the level's registry.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
											(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
													* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
													* 3));
								}
							} else {
								{
									// Releasing the crouch resets the charge to 0, so it must
									// build up again.
									double _setval = 0;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.crush2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// The server plays the sound for all nearby players with no one
							// excluded; a client plays it only locally.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.hit")), SoundSource.NEUTRAL, 0.2f, 1);
								} else {
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.hit")), SoundSource.NEUTRAL, 0.2f, 1,
											false);
								}
							}
						}
					} else if ((entityiterator instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(MobpsychoModMobEffects.AURA.get()))) {
						{
							// Another aura holder loses 1.2 of its own energy per call. This
							// writes the target's capability, not the caster's, and has no effect
							// if the target has none.
							double _setval = (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy
									- 1.2;
							entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.psychicenergy = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					} else if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
							* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput > (entityiterator
									.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
									* (entityiterator.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
									* 3) {
						// This is reached when the caster's strength × output beats three times
						// the target's: 10 × 10 = 100 beats 5 × 6 × 3 = 90. Items and other
						// non-living entities can land here too; the effects skip them, but the
						// crush damage does not.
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
						// This is the same crush charge as for psychic mobs, but each charging
						// step costs 1.5 energy instead of 1.3.
						if (entity.m_6144_()) {
							if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).crush2 < 100) {
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MobpsychoModVariables.PlayerVariables())).crush2
											+ 2;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.crush2 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy
											- 1.5;
									entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.psychicenergy = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
										(float) ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
												* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput
												* 3));
							}
						} else {
							{
								double _setval = 0;
								entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.crush2 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.hit")), SoundSource.NEUTRAL, 0.2f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_cluster.hit")), SoundSource.NEUTRAL, 0.2f, 1,
										false);
							}
						}
					}
				}
				// Particles spawn only on the caster's own pass, so once per call, at the
				// passed-in coordinates.
				if (world instanceof ServerLevel _level && entityiterator == entity)
					_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 5, 1, 3, 1, 1);
				if (world instanceof ServerLevel _level && entityiterator == entity)
					_level.m_8767_(ParticleTypes.f_123760_, x, y, z, 5, 1, 3, 1, 1);
				// At a strength × output of 500 or more, such as 20 and 25, the presence also
				// disturbs its surroundings.
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicstrength
						* (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput >= 500) {
					// nextInt covers 1 to 100 inclusive, giving a 2-in-100 chance per call,
					// checked only on the caster's own pass.
					if (entityiterator == entity && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 2) {
						// Two power-4 explosions land 3 to 15 blocks away on each axis, one toward
						// +x/+z and one toward -x/-z, at the passed-in height.
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254849_(null, entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), 3, 15), y, entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), 3, 15), 4,
									Level.ExplosionInteraction.MOB);
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254849_(null, entity.m_20185_() - Mth.m_216263_(RandomSource.m_216327_(), 3, 15), y, entity.m_20189_() - Mth.m_216263_(RandomSource.m_216327_(), 3, 15), 4,
									Level.ExplosionInteraction.MOB);
					}
					if (entityiterator instanceof ItemEntity) {
						// Each call overwrites the item's velocity with a slow upward drift,
						// dropping any horizontal motion.
						entityiterator.m_20256_(new Vec3(0, 0.05, 0));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 1, 0, false, false));
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
					}
				}
			} else {
				// With energy under 40 the presence effect ends. This removal can run once for
				// each remaining entity in the list.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobpsychoModMobEffects.PSYCHICPRESENCES.get());
			}
		}
	}
}
