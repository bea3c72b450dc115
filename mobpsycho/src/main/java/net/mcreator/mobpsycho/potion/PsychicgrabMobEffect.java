/*
 * Neutral effect that defines no tick procedure; m_6584_ returns true for every duration and
 * amplifier.
 */
package net.mcreator.mobpsycho.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PsychicgrabMobEffect extends MobEffect {
	public PsychicgrabMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
