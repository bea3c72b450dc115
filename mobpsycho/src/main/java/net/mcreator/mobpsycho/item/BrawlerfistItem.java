/*
 * Runs BrawlerfistItemInInventoryTickProcedure with the holder and stack each time the item's
 * m_6883_ hook fires.
 */
package net.mcreator.mobpsycho.item;

import net.mcreator.mobpsycho.procedures.BrawlerfistItemInInventoryTickProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BrawlerfistItem extends Item {
	public BrawlerfistItem() {
		super(new Item.Properties());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs after super for every slot, whether the item is selected or not; slot and selected
		// are not passed on.
		BrawlerfistItemInInventoryTickProcedure.execute(entity, itemstack);
	}
}
