// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the host name, as plain blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50083_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50142_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50310_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50752_ = new Block(BlockBehaviour.Properties.m_284310_());
}
