/*
 * When an entity is hurt, compares m_21223_ with m_21233_ and puts a new Blocks.f_50016_ stack
 * into the head slot at one threshold and the chest slot at a lower one.
 */
package net.mcreator.mobpsycho.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class MegumuKoyamaEntityIsHurtProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With an m_21233_ of 20 the limit is 20 / 1.5 ≈ 13.33. A non-living entity compares -1
		// with about -0.67, which passes, but neither branch below matches it.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) / 1.5)) {
			{
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					// For players, index 3 of f_35975_ is paired with HEAD. The direct list write
					// is followed by m_6596_ on the inventory.
					_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
				}
			}
		}
		// This check is independent of the first, so at 10 or less of 20 both slots are replaced
		// in one call.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) / 2)) {
			{
				Entity _entity = entity;
				if (_entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (_entity instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
				}
			}
		}
	}
}
