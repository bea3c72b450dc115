/*
 * Harmful effect that runs SleepOnEffectActiveTickProcedure on every tick, since m_6584_ always
 * allows it, and runs SleepEffectExpiresProcedure from m_6386_.
 */
package net.mcreator.mobpsycho.potion;

import net.mcreator.mobpsycho.procedures.SleepEffectExpiresProcedure;
import net.mcreator.mobpsycho.procedures.SleepOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SleepMobEffect extends MobEffect {
	public SleepMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777063);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SleepOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base m_6386_ runs first, so its attribute handling completes before the expiry
		// procedure acts on the entity.
		super.m_6386_(entity, attributeMap, amplifier);
		SleepEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
