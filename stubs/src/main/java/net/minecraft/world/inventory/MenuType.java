// Stand-in for Minecraft's MenuType (with Forge's extra-data factory): makes a menu on the client from the server's extra data.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class MenuType<T extends AbstractContainerMenu> {
	private final Factory<T> factory;

	public MenuType(Factory<T> factory) {
		this.factory = factory;
	}

	public T create(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
		return factory.create(windowId, inventory, extraData);
	}

	@FunctionalInterface
	public interface Factory<T extends AbstractContainerMenu> {
		T create(int windowId, Inventory inventory, FriendlyByteBuf extraData);
	}
}
