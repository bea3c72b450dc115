/*
 * Beneficial effect whose m_6742_ hook hands the affected entity to
 * DodgeeOnEffectActiveTickProcedure.
 */
package net.mcreator.mobpsycho.potion;

import net.mcreator.mobpsycho.procedures.DodgeeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DodgeeMobEffect extends MobEffect {
	public DodgeeMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355444);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		DodgeeOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * True for all inputs, so that hook runs on every tick the effect is active.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
