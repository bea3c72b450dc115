/*
 * Applies an aura's per-call effects, with one path for players and another for every other
 * entity. For players it reads psychicenergy from the player-variables capability. While that is
 * above 5, it grants short MobEffectInstance effects, charges 3 energy, clears PULL_2 and GRAB_2,
 * and adds effects that depend on movement. At 5 or below it passes AURA to m_21195_ instead.
 * Other living entities get a similar set of effects with no energy cost, but only while
 * PSYCHICPOT is present.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.network.MobpsychoModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class AuraOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player) {
			// A missing capability falls back to a fresh PlayerVariables, so the check then reads
			// its default energy. Example: energy 8 passes and drops to 5 below; on the next call
			// 5 is not above 5, so the else branch runs.
			if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables()))
					.psychicenergy > 5) {
				// Durations are ticks, only 5 or 10 here, so these effects lapse soon after the
				// calls stop; each grant is skipped when m_5776_ is true on the entity's level.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 10, 3, false, false));
				// This amplifier-0 effect is added only while psychicoutput is below 80.
				if ((entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicoutput < 80) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 10, 0, false, false));
				}
				{
					// The new value is computed from the read and written only if the capability
					// exists, then syncPlayerVariables pushes it out; since energy exceeded 5, the
					// result stays above 2.
					double _setval = (entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MobpsychoModVariables.PlayerVariables())).psychicenergy - 3;
					entity.getCapability(MobpsychoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.psychicenergy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Having either PULL_2 or GRAB_2 leads to both being passed to m_21195_.
				if ((entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(MobpsychoModMobEffects.PULL_2.get()))
						|| (entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(MobpsychoModMobEffects.GRAB_2.get()))) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21195_(MobpsychoModMobEffects.GRAB_2.get());
					}
					if (entity instanceof LivingEntity _entity) {
						_entity.m_21195_(MobpsychoModMobEffects.PULL_2.get());
					}
				}
				// m_20142_ and m_6144_ each add one more 10-tick effect at amplifier 6.
				if (entity.m_20142_()) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 6, false, false));
				}
				if (entity.m_6144_()) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 10, 6, false, false));
				}
				// NOFIRE suppresses this last effect, here and in the non-player path.
				if (!((entity instanceof LivingEntity _livEnt81 && _livEnt81.m_21023_(MobpsychoModMobEffects.NOFIRE.get())))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 3, false, false));
				}
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobpsychoModMobEffects.AURA.get());
			}
		} else {
			// Non-players spend no energy; PSYCHICPOT alone gates them, and SPIRIT also withholds
			// the 5-tick effect.
			if ((entity instanceof LivingEntity _livEnt113 && _livEnt113.m_21023_(MobpsychoModMobEffects.PSYCHICPOT.get()))) {
				if (!((entity instanceof LivingEntity _livEnt115 && _livEnt115.m_21023_(MobpsychoModMobEffects.SPIRIT.get())))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 5, 1, false, false));
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 10, 3, false, false));
				if (!((entity instanceof LivingEntity _livEnt129 && _livEnt129.m_21023_(MobpsychoModMobEffects.NOFIRE.get())))) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 3, false, false));
				}
			}
		}
	}
}
