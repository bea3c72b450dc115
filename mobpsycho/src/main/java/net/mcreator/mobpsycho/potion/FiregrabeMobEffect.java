/*
 * Harmful effect whose m_6742_ passes the entity's level from m_9236_ and the entity itself to
 * FiregrabtickProcedure.
 */
package net.mcreator.mobpsycho.potion;

import net.mcreator.mobpsycho.procedures.FiregrabtickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FiregrabeMobEffect extends MobEffect {
	public FiregrabeMobEffect() {
		super(MobEffectCategory.HARMFUL, -39424);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FiregrabtickProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * True for all inputs, so the hook runs every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
