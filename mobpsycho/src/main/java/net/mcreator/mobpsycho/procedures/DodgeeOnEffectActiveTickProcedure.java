/*
 * Gives a living entity that lacks AURA a 5-tick MobEffects.f_216964_ instance at amplifier 245,
 * skipped when m_5776_ is true on its level.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DodgeeOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobpsychoModMobEffects.AURA.get())))) {
			// The 5-tick duration lets this effect lapse almost as soon as the calls stop.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 5, 245, false, false));
		}
	}
}
