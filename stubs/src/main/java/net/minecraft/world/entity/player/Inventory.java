// Stand-in for Minecraft's Inventory: 36 slots, 4 armor slots, the offhand and the selected slot.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

import java.util.List;
import java.util.function.Predicate;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private List<NonNullList<ItemStack>> compartments() {
		return List.of(f_35974_, f_35975_, f_35976_);
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Inventory.clearOrCountMatchingItems: removes up to maxCount matching items (all with -1, none with 0) and returns how many matched. */
	public int m_36022_(Predicate<ItemStack> predicate, int maxCount, Container craftSlots) {
		// craftSlots is ignored; Minecraft's version also counts and clears matching items in
		// those slots and in the carried stack.
		int count = 0;
		for (NonNullList<ItemStack> list : compartments()) {
			for (ItemStack stack : list) {
				if (stack.m_41619_() || !predicate.test(stack))
					continue;
				int take = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount - count, stack.m_41613_());
				count += take;
				if (maxCount != 0)
					stack.m_41774_(take);
				if (maxCount > 0 && count >= maxCount)
					return count;
			}
		}
		return count;
	}

	public int m_18947_(net.minecraft.world.item.Item item) {
		return compartments().stream().flatMap(List::stream).filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
	}

	/** Inventory.tick: each stack's inventoryTick, the selected one marked selected. */
	public void m_36068_() {
		for (int i = 0; i < f_35974_.size(); i++) {
			if (!f_35974_.get(i).m_41619_())
				f_35974_.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, i == f_35977_);
		}
	}

	/**
	 * Does nothing here; Minecraft's counts each change.
	 */
	@Override
	public void m_6596_() {
	}
}
