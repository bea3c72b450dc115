/*
 * Beneficial effect that defines no tick procedure; m_6584_ returns true for any duration and
 * amplifier.
 */
package net.mcreator.mobpsycho.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GoodspiritMobEffect extends MobEffect {
	public GoodspiritMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
