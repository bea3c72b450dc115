/*
 * Sets up an entity when it first spawns: any living entity gets two long effects. A
 * ReigenaratakafullpowerEntity also gets more effects, a full-power helmet, chestplate and boots,
 * and psychic stats in its persistent data. Each effect is added only when m_5776_ on the entity's
 * level is false.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.entity.ReigenaratakafullpowerEntity;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ReigenaratakaOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// 9999999 ticks at 20 ticks per second is about 139 hours (9999999 / 20 / 3600 ≈ 138.9),
		// so the effect lasts the whole spawn in practice.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 9999999, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 9999999, 2, false, false));
		// Only this subclass gets the rest, including a second f_19605_ effect with amplifier 3
		// instead of 2.
		if (entity instanceof ReigenaratakafullpowerEntity) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPOT.get(), 9999999, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 9999999, 3, false, false));
			{
				// Players get each piece written straight into the m_150109_ armour list, which is
				// then marked with m_6596_. Other living entities use m_8061_, so index 3 pairs
				// with HEAD, 2 with CHEST and 0 with FEET.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(MobpsychoModItems.REIGENFULLPOWER_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(MobpsychoModItems.REIGENFULLPOWER_HELMET.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(MobpsychoModItems.REIGENFULLPOWER_CHESTPLATE.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(MobpsychoModItems.REIGENFULLPOWER_CHESTPLATE.get()));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(MobpsychoModItems.REIGENFULLPOWER_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(MobpsychoModItems.REIGENFULLPOWER_BOOTS.get()));
				}
			}
			// Effect N gets amplifier 1000, far above the amplifiers of 1 to 3 used elsewhere
			// here.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 9999999, 1000, false, false));
			// These stats are set only for the full-power type, as numbers under psychicstrength
			// (1000) and psychicarmor (75).
			entity.getPersistentData().m_128347_("psychicstrength", 1000);
			entity.getPersistentData().m_128347_("psychicarmor", 75);
		}
	}
}
