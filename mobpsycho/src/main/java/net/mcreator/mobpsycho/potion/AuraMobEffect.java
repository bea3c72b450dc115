/*
 * Beneficial effect whose m_6742_ hook runs AuraOnEffectActiveTickProcedure on the affected
 * entity.
 */
package net.mcreator.mobpsycho.potion;

import net.mcreator.mobpsycho.procedures.AuraOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AuraMobEffect extends MobEffect {
	public AuraMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AuraOnEffectActiveTickProcedure.execute(entity);
	}

	/**
	 * Returning true for any duration and amplifier lets m_6742_ fire on every tick the effect
	 * lasts.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
