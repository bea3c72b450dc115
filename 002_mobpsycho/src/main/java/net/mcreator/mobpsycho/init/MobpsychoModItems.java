package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.item.BettercontrolstoneItem;
import net.mcreator.mobpsycho.item.BlastItem;
import net.mcreator.mobpsycho.item.MoboutfitItem;
import net.mcreator.mobpsycho.item.PsychicawakeningstoneItem;
import net.mcreator.mobpsycho.item.PushItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobpsychoModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mobpsycho");
	public static final RegistryObject<Item> MOBOUTFIT_CHESTPLATE = REGISTRY.register("moboutfit_chestplate", () -> new MoboutfitItem.Chestplate());
	public static final RegistryObject<Item> MOBOUTFIT_BOOTS = REGISTRY.register("moboutfit_boots", () -> new MoboutfitItem.Boots());
	public static final RegistryObject<Item> PSYCHICAWAKENINGSTONE = REGISTRY.register("psychicawakeningstone", () -> new PsychicawakeningstoneItem());
	public static final RegistryObject<Item> PUSH = REGISTRY.register("push", () -> new PushItem());
	public static final RegistryObject<Item> BLAST = REGISTRY.register("blast", () -> new BlastItem());
	public static final RegistryObject<Item> BETTERCONTROLSTONE = REGISTRY.register("bettercontrolstone", () -> new BettercontrolstoneItem());
	public static final RegistryObject<Item> PSYCHICSHIELDBLOCK = block(MobpsychoModBlocks.PSYCHICSHIELDBLOCK);
	public static final RegistryObject<Item> PSYCHICMOB_SPAWN_EGG = REGISTRY.register("psychicmob_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.PSYCHICMOB, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> WEAKSPIRIT_1_SPAWN_EGG = REGISTRY.register("weakspirit_1_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.WEAKSPIRIT_1, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> STRONGPSYCHICMOB_SPAWN_EGG = REGISTRY.register("strongpsychicmob_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.STRONGPSYCHICMOB, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> SPIRITSHADOW_SPAWN_EGG = REGISTRY.register("spiritshadow_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SPIRITSHADOW, -1, -1, new Item.Properties()));

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
