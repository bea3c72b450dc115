/*
 * Gives a newly spawned entity near-permanent effects and psychic stats, with a stronger set for a
 * SpiritshadowEntity and a weaker one for any other entity. Both branches add SPIRIT and
 * PSYCHICPOT at amplifier 1, N, and the vanilla effect f_19605_, each for 99999999 ticks, then
 * store "psychicstrength" and "psychicarmor" in persistent data.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.entity.SpiritshadowEntity;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SpiritshadowOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// In the shadow branch, N at amplifier 60 matches the stored strength of 60, and f_19605_
		// runs at amplifier 2.
		if (entity instanceof SpiritshadowEntity) {
			// Each add is guarded separately, so a non-living entity gets no effects but still
			// receives both stored values.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.SPIRIT.get(), 99999999, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPOT.get(), 99999999, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 60, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 2, false, false));
			// These are written with the double setter, so later reads get 60.0 and 5.0.
			entity.getPersistentData().m_128347_("psychicstrength", 60);
			entity.getPersistentData().m_128347_("psychicarmor", 5);
		} else {
			// For other entities, N's amplifier and the strength drop to 30 and f_19605_ drops to
			// amplifier 1, while armor stays 5 in both branches.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.SPIRIT.get(), 99999999, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPOT.get(), 99999999, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 99999999, 30, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 99999999, 1, false, false));
			entity.getPersistentData().m_128347_("psychicstrength", 30);
			entity.getPersistentData().m_128347_("psychicarmor", 5);
		}
	}
}
