/*
 * Beneficial effect whose m_6742_ hook sends the entity's level, its three coordinates from
 * m_20185_, m_20186_ and m_20189_, and the entity to PsychicpresencesOnEffectActiveTickProcedure.
 */
package net.mcreator.mobpsycho.potion;

import net.mcreator.mobpsycho.procedures.PsychicpresencesOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PsychicpresencesMobEffect extends MobEffect {
	public PsychicpresencesMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3355393);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		PsychicpresencesOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * True for all inputs, so that hook is never skipped.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
