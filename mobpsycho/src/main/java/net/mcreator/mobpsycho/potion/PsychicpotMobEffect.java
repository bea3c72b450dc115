/*
 * Beneficial effect that defines no tick procedure; m_6584_ returns true for every duration and
 * amplifier.
 */
package net.mcreator.mobpsycho.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PsychicpotMobEffect extends MobEffect {
	public PsychicpotMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3381505);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
