// Stand-in for Minecraft's Items: the vanilla items the mod names, as plain items.
package net.minecraft.world.item;

public class Items {
	public static final Item f_41852_ = new Item(new Item.Properties());
	public static final Item f_42516_ = new Item(new Item.Properties());
	public static final Item f_42584_ = new Item(new Item.Properties());
	public static final Item f_42679_ = new Item(new Item.Properties());
}
