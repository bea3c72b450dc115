/*
 * Harmful effect that defines no tick procedure; m_6584_ returns true for every duration and
 * amplifier.
 */
package net.mcreator.mobpsycho.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class EvilpsychicMobEffect extends MobEffect {
	public EvilpsychicMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
