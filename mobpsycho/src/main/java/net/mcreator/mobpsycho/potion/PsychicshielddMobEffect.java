/*
 * Beneficial effect that defines no tick procedure; m_6584_ returns true for every duration and
 * amplifier given.
 */
package net.mcreator.mobpsycho.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PsychicshielddMobEffect extends MobEffect {
	public PsychicshielddMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6697729);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
