/*
 * Harmful effect with no tick procedure; m_6584_ returns true whatever the duration or amplifier.
 */
package net.mcreator.mobpsycho.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class Grab3MobEffect extends MobEffect {
	public Grab3MobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
