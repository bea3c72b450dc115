// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the host name, as plain blocks registered under their vanilla names.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = register("air");
	public static final Block f_50069_ = register("stone");
	public static final Block f_50083_ = register("fire");
	public static final Block f_50142_ = register("nether_portal");
	public static final Block f_50310_ = register("skeleton_skull");
	public static final Block f_50752_ = register("bedrock");

	private static Block register(String name) {
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		net.minecraftforge.registries.ForgeRegistries.BLOCKS.getEntries().put(new ResourceLocation(name), block);
		return block;
	}
}
