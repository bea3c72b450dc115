/*
 * Runs each tick for a non-player psychic mob and drives its aura and attack pattern from its
 * effects and its m_5448_ result. With PULL_2 active, only AURA without AURA_2 strips PULL_2.
 * Otherwise, unless SPIRIT is present, a mob with a non-null m_5448_ gets AURA, while a counter
 * stored in persistent data under "IA" triggers timed effects and a push projectile. A mob whose
 * m_5448_ is null loses AURA.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.entity.PushEntity;
import net.mcreator.mobpsycho.init.MobpsychoModEntities;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PsychicmobOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player)) {
			// AURA alone cancels PULL_2. AURA together with AURA_2 lets PULL_2 stay.
			if (entity instanceof LivingEntity _entity2 && _entity2.m_21023_(MobpsychoModMobEffects.PULL_2.get())) {
				if ((entity instanceof LivingEntity _entity3 && _entity3.m_21023_(MobpsychoModMobEffects.AURA.get()))
						&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.AURA_2.get()) : false))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobpsychoModMobEffects.PULL_2.get());
				}
			} else if (!((entity instanceof LivingEntity _livEnt27 ? _livEnt27.m_21023_(MobpsychoModMobEffects.SPIRIT.get()) : false))) {
				// A non-null m_5448_ selects the combat branch. Non-Mob entities yield null and
				// fall to the else branch, where AURA is removed.
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6084_() : true)) {
						if (!((entity instanceof LivingEntity _livEnt31 ? _livEnt31.m_21023_(MobpsychoModMobEffects.AURA.get()) : false))) {
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.AURA_2.get()) : false)) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
							} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 5) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 999999, 0, false, false));
							}
						}
						// "IA" counts combat ticks; actions fire at fixed points of a 600-tick cycle
						entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
						// Each threshold is hit once per cycle. After a reset to 0 the next tick
						// stores 1, so values run from 1 to 600.
						if (entity.getPersistentData().m_128459_("IA") == 20) {
							if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 40) {
								if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.B.get()) : false))) {
									if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.B.get(), 100, 1, false, false));
								}
							}
						}
						if (entity.getPersistentData().m_128459_("IA") == 100) {
							if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 40) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICSHIELDD.get(), 150, 1, false, false));
								// Applied inside the same 40 percent roll as PSYCHICSHIELDD, so
								// the two effects are always granted together for 150 ticks.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 150, 3, false, false));
							}
						}
						if (entity.getPersistentData().m_128459_("IA") == 300) {
							// Only a 25 percent chance at tick 300, so most cycles fire no
							// projectile.
							if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 25) {
								{
									Entity _shootFrom = entity;
									Level projectileLevel = _shootFrom.m_9236_();
									if (!projectileLevel.m_5776_()) {
										Projectile _entityToSpawn = new Object() {
											public Projectile getArrow(Level level, Entity shooter, float damage, int knockback, byte piercing) {
												AbstractArrow entityToSpawn = new PushEntity(MobpsychoModEntities.PUSH.get(), level);
												entityToSpawn.m_5602_(shooter);
												entityToSpawn.m_36781_(damage);
												entityToSpawn.m_36735_(knockback);
												entityToSpawn.m_20225_(true);
												entityToSpawn.m_36767_(piercing);
												return entityToSpawn;
											}
										}.getArrow(projectileLevel, entity, (float) 5, 5, (byte) 15);
										// The projectile spawns 0.1 below eye height so that it
										// leaves from roughly the mob's face.
										_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
										// Fired along the current look vector at speed 7 with zero
										// spread.
										_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, (float) 7, (float) 0);
										projectileLevel.m_7967_(_entityToSpawn);
									}
								}
								// The turn toward the target happens after the shot. The
								// projectile therefore follows the facing from before this tick,
								// and the new facing affects later actions.
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
										new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
							}
						}
						// The check uses >= rather than ==, so a counter already above 600 is
						// still brought back into the cycle.
						if (entity.getPersistentData().m_128459_("IA") >= 600) {
							entity.getPersistentData().m_128347_("IA", 0);
						}
						// This roll happens every combat tick, independent of the counter, giving
						// B a small chance to start at any time when absent.
						if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 1.13) {
							if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobpsychoModMobEffects.B.get()) : false))) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.B.get(), 100, 1, false, false));
							}
						}
					}
				} else {
					// Clears AURA once the mob's m_5448_ is null.
					if (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21023_(MobpsychoModMobEffects.AURA.get()) : false) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
					}
				}
			}
		}
	}
}
