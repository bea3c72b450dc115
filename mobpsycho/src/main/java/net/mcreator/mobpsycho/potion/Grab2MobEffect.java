/*
 * Harmful effect whose m_6742_ passes the entity's level from m_9236_ and the entity to
 * Grab2tickProcedure.
 */
package net.mcreator.mobpsycho.potion;

import net.mcreator.mobpsycho.procedures.Grab2tickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class Grab2MobEffect extends MobEffect {
	public Grab2MobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Grab2tickProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * True for all inputs, so the hook runs every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
