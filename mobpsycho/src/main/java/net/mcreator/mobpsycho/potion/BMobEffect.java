/*
 * Neutral effect with no tick procedure of its own; m_6584_ answers true for every duration and
 * amplifier.
 */
package net.mcreator.mobpsycho.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BMobEffect extends MobEffect {
	public BMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
