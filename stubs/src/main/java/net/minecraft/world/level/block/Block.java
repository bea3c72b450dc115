// Stand-in for Minecraft's Block: one default state; its item is the BlockItem made for it.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Block extends BlockBehaviour implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private static final List<BlockState> STATES = new ArrayList<>();
	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		this.defaultState = new BlockState(this);
		STATES.add(defaultState);
	}

	public final BlockState m_49966_() {
		return defaultState;
	}

	/**
	 * Numbers states in creation order and gives -1 for an unknown or null state, where Minecraft
	 * gives 0.
	 */
	public static int m_49956_(BlockState state) {
		return STATES.indexOf(state);
	}

	@Override
	public Item m_5456_() {
		return BY_BLOCK.getOrDefault(this, Items.f_41852_);
	}
}
