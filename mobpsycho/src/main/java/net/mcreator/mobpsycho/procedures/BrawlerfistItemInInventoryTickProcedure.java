/*
 * Runs for a stack in an entity's inventory; when its item is in neither hand slot, a player's
 * inventory has its BRAWLERFIST stacks removed through m_36022_.
 */
package net.mcreator.mobpsycho.procedures;

import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BrawlerfistItemInInventoryTickProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// the fist only exists while held in either hand
		if (itemstack.m_41720_() != (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()
				&& (itemstack.m_41720_() != (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_())) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(MobpsychoModItems.BRAWLERFIST.get());
				// The predicate compares against the BRAWLERFIST item, not the ticking stack's
				// item, and passes 2 as the count together with the crafting container from
				// f_36095_.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 2, _player.f_36095_.m_39730_());
			}
		}
	}
}
