// Stand-in for Minecraft's CraftingContainer.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class CraftingContainer implements Container {
	@Override
	public void m_6596_() {
	}
}
