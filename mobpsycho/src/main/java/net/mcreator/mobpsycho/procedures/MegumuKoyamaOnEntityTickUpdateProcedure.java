/*
 * Runs each tick for a non-player entity and drives its combat state from its active effects and
 * its attack target. A PULL_2 effect blocks the rest, and SPIRIT blocks the targeting logic. While
 * alive with a target, AURA is granted and a persistent "IA" tick counter advances, periodically
 * giving fists and a higher N level. Losing the target strips AURA.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MegumuKoyamaOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player)) {
			// With PULL_2 active, nothing else runs; PULL_2 is removed only when AURA is present
			// and AURA_2 is absent.
			if (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MobpsychoModMobEffects.PULL_2.get())) {
				if (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(MobpsychoModMobEffects.AURA.get()) && !((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(MobpsychoModMobEffects.AURA_2.get()))) && entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobpsychoModMobEffects.PULL_2.get());
			} else if (!(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MobpsychoModMobEffects.SPIRIT.get()))) {
				// Only a Mob can have a target, so other living entities fall through to the AURA
				// removal branch.
				if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
					if (entity.m_6084_()) {
						if (!(entity instanceof LivingEntity _livEnt40 && _livEnt40.m_21023_(MobpsychoModMobEffects.AURA.get()))) {
							// AURA_2 takes precedence: AURA is never added while AURA_2 is
							// present.
							if (entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21023_(MobpsychoModMobEffects.AURA_2.get())) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
							} else if ((entity instanceof LivingEntity _livEnt50 ? _livEnt50.m_21223_() : -1) > 5) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.AURA.get(), 999999, 0, false, false));
							}
						}
						// The counter lives in persistent data as a double and advances only on
						// ticks where the entity is alive with a target, so it pauses between
						// fights.
						entity.getPersistentData().m_128347_("IA", (entity.getPersistentData().m_128459_("IA") + 1));
						// The equipment roll happens only on the tick the counter equals exactly
						// 20, with an 80 in 100 chance: a roll of 1 to 80 passes, 81 to 100 skips
						// until the next cycle.
						if (entity.getPersistentData().m_128459_("IA") == 20 && Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 80) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(MobpsychoModItems.BRAWLERFIST.get());
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(MobpsychoModItems.BRAWLERFIST.get());
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							// N goes to amplifier 230, and the matching "psychicstrength" value
							// below keeps both in step, replacing the 150 set at spawn.
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 9999999, 230, false, false));
							entity.getPersistentData().m_128347_("psychicstrength", 230);
						}
						// Resetting at 300 makes the counter run 1 to 300 and back, so the roll at
						// 20 recurs every 300 targeting ticks.
						if (entity.getPersistentData().m_128459_("IA") >= 300)
							entity.getPersistentData().m_128347_("IA", 0);
						// The roll is an integer, so only a 1 passes, about one tick in a hundred.
						if (Mth.m_216263_(RandomSource.m_216327_(), 1, 100) <= 1.13) {
							// B is not reapplied while it is already running, so its 100-tick
							// duration is not refreshed early.
							if (!(entity instanceof LivingEntity _livEnt77 && _livEnt77.m_21023_(MobpsychoModMobEffects.B.get()))) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.B.get(), 100, 1, false, false));
							}
						}
					}
				} else {
					// Without a target, AURA is stripped, so it only lasts while the entity has
					// someone to attack.
					if (entity instanceof LivingEntity _livEnt80 && _livEnt80.m_21023_(MobpsychoModMobEffects.AURA.get())) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
					}
				}
			}
		}
	}
}
