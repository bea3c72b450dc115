/*
 * Sets the entity up once when it first spawns. It applies five long-lasting effects on the server
 * side and equips a helmet, chestplate and boots. It stores base "psychicstrength" and
 * "psychicarmor" values in persistent data, then resizes the entity through two scale commands.
 * The N amplifier of 150 matches the stored strength, which the tick procedure later raises to
 * 230.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MegumuKoyamaOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each effect is added only off the client, lasts 9999999 ticks and shows no particles, so
		// in practice it stays for the whole encounter.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 9999999, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.PSYCHICPOT.get(), 9999999, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 9999999, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.N.get(), 9999999, 150, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobpsychoModMobEffects.EVILPSYCHIC.get(), 9999999, 1, false, false));
		// Players get armor written straight into the inventory's armor list, where index 3 is the
		// head, 2 the chest and 0 the feet, then the inventory is marked changed. Other living
		// entities use equipment slots instead.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(MobpsychoModItems.MEGUMU_KOYAMAFIT_HELMET.get());
			_player.m_150109_().f_35975_.set(3, _setstack);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _setEntity) {
			_setEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(MobpsychoModItems.MEGUMU_KOYAMAFIT_HELMET.get()));
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(MobpsychoModItems.MEGUMU_KOYAMAFIT_CHESTPLATE.get());
			_player.m_150109_().f_35975_.set(2, _setstack);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _setEntity) {
			_setEntity.m_8061_(EquipmentSlot.CHEST, new ItemStack(MobpsychoModItems.MEGUMU_KOYAMAFIT_CHESTPLATE.get()));
		}
		// The legs slot is left untouched, so any leggings the entity already has stay in place.
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(MobpsychoModItems.MEGUMU_KOYAMAFIT_BOOTS.get());
			_player.m_150109_().f_35975_.set(0, _setstack);
			_player.m_150109_().m_6596_();
		} else if (entity instanceof LivingEntity _setEntity) {
			_setEntity.m_8061_(EquipmentSlot.FEET, new ItemStack(MobpsychoModItems.MEGUMU_KOYAMAFIT_BOOTS.get()));
		}
		// These values are read from persistent data by other procedures; "psychicstrength" here
		// pairs with the N amplifier of 150 above.
		entity.getPersistentData().m_128347_("psychicstrength", 150);
		entity.getPersistentData().m_128347_("psychicarmor", 35);
		// The command runs only on the server and only when a server instance exists. It runs at
		// permission level 4 from the entity's position, rotation, level and name, with the entity
		// as executor, so the scale change applies to the entity itself.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
					entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set 1.16");
		// A second command follows the overall 1.16 scale to set width alone to 1.08, making the
		// entity taller than it is wide.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
					entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "scale set pehkui:width 1.08");
	}
}
