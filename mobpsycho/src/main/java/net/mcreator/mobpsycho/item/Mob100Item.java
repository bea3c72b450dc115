/*
 * Gives Helmet, Chestplate and Boots one shared kind of anonymous ArmorMaterial named "mob_100".
 * Each piece differs only in its ArmorItem.Type and takes default Item.Properties.
 */
package net.mcreator.mobpsycho.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public abstract class Mob100Item extends ArmorItem {
	public Mob100Item(ArmorItem.Type type, Item.Properties properties) {
		// Every method ignores its type argument, so 375 and 2 apply to each piece alike. The
		// Ingredient comes from Ingredient.m_151265_ with no items, and both float values are 0.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return 375;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return 2;
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvents.f_271165_;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_151265_();
			}

			@Override
			public String m_6082_() {
				return "mob_100";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	/**
	 * Each piece constructed makes its own new material instance through the super call.
	 */
	public static class Helmet extends Mob100Item {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends Mob100Item {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Boots extends Mob100Item {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
