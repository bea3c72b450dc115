/*
 * Declares every item of the mobpsycho mod in one Forge deferred item register, to be created
 * later during registration. Each field holds a RegistryObject handle whose supplier builds the
 * item only when the item registry event fires, so the handles can be used only after that. The
 * entries are of three kinds: standalone items and armor pieces built from the item classes, block
 * items made through block() from handles in MobpsychoModBlocks, and spawn eggs tied to entity
 * handles in MobpsychoModEntities.
 */
package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.item.BeamItem;
import net.mcreator.mobpsycho.item.BettercontrolstoneItem;
import net.mcreator.mobpsycho.item.BlastItem;
import net.mcreator.mobpsycho.item.BrawlerfistItem;
import net.mcreator.mobpsycho.item.FireballItem;
import net.mcreator.mobpsycho.item.FlattItem;
import net.mcreator.mobpsycho.item.IdkmobItem;
import net.mcreator.mobpsycho.item.MegumuKoyamafitItem;
import net.mcreator.mobpsycho.item.Mob100Item;
import net.mcreator.mobpsycho.item.MoboutfitItem;
import net.mcreator.mobpsycho.item.PsychicawakeningstoneItem;
import net.mcreator.mobpsycho.item.PushItem;
import net.mcreator.mobpsycho.item.ReigenfullpowerItem;
import net.mcreator.mobpsycho.item.TerukifitItem;
import net.mcreator.mobpsycho.item.TestformobItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Has only static members, so the class does its work when it is first loaded and each field
 * initializer runs top to bottom.
 */
public class MobpsychoModItems {
	/**
	 * Must stay the first field: the initializers below, including the ones that call block(), use
	 * REGISTRY while the class is still loading, and a null REGISTRY there would throw. Nothing is
	 * created until this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "mobpsycho");
	/**
	 * The supplier defers construction: Forge calls it during item registration, and calling get()
	 * on the handle before then throws. Each name must be unique within the register, because
	 * Forge rejects a second registration under the same name.
	 */
	public static final RegistryObject<Item> MOBOUTFIT_CHESTPLATE = REGISTRY.register("moboutfit_chestplate", () -> new MoboutfitItem.Chestplate());
	public static final RegistryObject<Item> MOBOUTFIT_BOOTS = REGISTRY.register("moboutfit_boots", () -> new MoboutfitItem.Boots());
	public static final RegistryObject<Item> PSYCHICAWAKENINGSTONE = REGISTRY.register("psychicawakeningstone", () -> new PsychicawakeningstoneItem());
	public static final RegistryObject<Item> PUSH = REGISTRY.register("push", () -> new PushItem());
	public static final RegistryObject<Item> BLAST = REGISTRY.register("blast", () -> new BlastItem());
	public static final RegistryObject<Item> BETTERCONTROLSTONE = REGISTRY.register("bettercontrolstone", () -> new BettercontrolstoneItem());
	/**
	 * Uses the block's own registry name for its item, so the block and its item share one name.
	 */
	public static final RegistryObject<Item> PSYCHICSHIELDBLOCK = block(MobpsychoModBlocks.PSYCHICSHIELDBLOCK);
	/**
	 * The entity handle is passed as a supplier, so the entity type is looked up when the egg
	 * needs it rather than now. The two ints are the egg's base and spot colors, packed as signed
	 * ARGB values, so an opaque color comes out negative.
	 */
	public static final RegistryObject<Item> PSYCHICMOB_SPAWN_EGG = REGISTRY.register("psychicmob_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.PSYCHICMOB, -13421773, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> WEAKSPIRIT_1_SPAWN_EGG = REGISTRY.register("weakspirit_1_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.WEAKSPIRIT_1, -16724941, -16711885, new Item.Properties()));
	public static final RegistryObject<Item> STRONGPSYCHICMOB_SPAWN_EGG = REGISTRY.register("strongpsychicmob_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.STRONGPSYCHICMOB, -13421773, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> SPIRITSHADOW_SPAWN_EGG = REGISTRY.register("spiritshadow_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SPIRITSHADOW, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> PSYCICCRYSTAL = block(MobpsychoModBlocks.PSYCICCRYSTAL);
	public static final RegistryObject<Item> FIREBALL = REGISTRY.register("fireball", () -> new FireballItem());
	public static final RegistryObject<Item> BEAM = REGISTRY.register("beam", () -> new BeamItem());
	public static final RegistryObject<Item> DOLL_SPAWN_EGG = REGISTRY.register("doll_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.DOLL, -4750579, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> FLATT = REGISTRY.register("flatt", () -> new FlattItem());
	public static final RegistryObject<Item> SPIRITSHADOWCLONE_SPAWN_EGG = REGISTRY.register("spiritshadowclone_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SPIRITSHADOWCLONE, -16777216, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> SPIRITDIMPLEFULLPOWER_SPAWN_EGG = REGISTRY.register("spiritdimplefullpower_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SPIRITDIMPLEFULLPOWER, -16737997, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> SPIRITDIMPLECLONE_SPAWN_EGG = REGISTRY.register("spiritdimpleclone_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SPIRITDIMPLECLONE, -16737997, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> SPIRITWEAKDIMPLE_SPAWN_EGG = REGISTRY.register("spiritweakdimple_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SPIRITWEAKDIMPLE, -16737997, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> SPRITBOSS_SPAWN_EGG = REGISTRY.register("spritboss_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SPRITBOSS, -14774373, -5701632, new Item.Properties()));
	public static final RegistryObject<Item> STRONGERPSYCHIC_SPAWN_EGG = REGISTRY.register("strongerpsychic_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.STRONGERPSYCHIC, -13421773, -3355444, new Item.Properties()));
	public static final RegistryObject<Item> REIGENARATAKA_SPAWN_EGG = REGISTRY.register("reigenarataka_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.REIGENARATAKA, -10066330, -3368704, new Item.Properties()));
	/**
	 * Each armor class offers nested types per slot, and only the slots listed here get an item.
	 * This set has helmet, chestplate and boots; the Mob outfit has only chestplate and boots, and
	 * the Teruki outfit only helmet and chestplate.
	 */
	public static final RegistryObject<Item> REIGENFULLPOWER_HELMET = REGISTRY.register("reigenfullpower_helmet", () -> new ReigenfullpowerItem.Helmet());
	public static final RegistryObject<Item> REIGENFULLPOWER_CHESTPLATE = REGISTRY.register("reigenfullpower_chestplate", () -> new ReigenfullpowerItem.Chestplate());
	public static final RegistryObject<Item> REIGENFULLPOWER_BOOTS = REGISTRY.register("reigenfullpower_boots", () -> new ReigenfullpowerItem.Boots());
	public static final RegistryObject<Item> REIGENARATAKAFULLPOWER_SPAWN_EGG = REGISTRY.register("reigenaratakafullpower_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.REIGENARATAKAFULLPOWER, -10066330, -3368704, new Item.Properties()));
	public static final RegistryObject<Item> SHIGEO_KAGEYAMA_SPAWN_EGG = REGISTRY.register("shigeo_kageyama_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SHIGEO_KAGEYAMA, -13421773, -2963839, new Item.Properties()));
	public static final RegistryObject<Item> MOB_100_HELMET = REGISTRY.register("mob_100_helmet", () -> new Mob100Item.Helmet());
	public static final RegistryObject<Item> MOB_100_CHESTPLATE = REGISTRY.register("mob_100_chestplate", () -> new Mob100Item.Chestplate());
	public static final RegistryObject<Item> MOB_100_BOOTS = REGISTRY.register("mob_100_boots", () -> new Mob100Item.Boots());
	public static final RegistryObject<Item> IDKMOB_HELMET = REGISTRY.register("idkmob_helmet", () -> new IdkmobItem.Helmet());
	public static final RegistryObject<Item> IDKMOB_CHESTPLATE = REGISTRY.register("idkmob_chestplate", () -> new IdkmobItem.Chestplate());
	public static final RegistryObject<Item> IDKMOB_BOOTS = REGISTRY.register("idkmob_boots", () -> new IdkmobItem.Boots());
	public static final RegistryObject<Item> SPIRITWEAKDIMPLECLONE_SPAWN_EGG = REGISTRY.register("spiritweakdimpleclone_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.SPIRITWEAKDIMPLECLONE, -16737997, -3407872, new Item.Properties()));
	public static final RegistryObject<Item> MEGUMU_KOYAMAFIT_HELMET = REGISTRY.register("megumu_koyamafit_helmet", () -> new MegumuKoyamafitItem.Helmet());
	public static final RegistryObject<Item> MEGUMU_KOYAMAFIT_CHESTPLATE = REGISTRY.register("megumu_koyamafit_chestplate", () -> new MegumuKoyamafitItem.Chestplate());
	public static final RegistryObject<Item> MEGUMU_KOYAMAFIT_BOOTS = REGISTRY.register("megumu_koyamafit_boots", () -> new MegumuKoyamafitItem.Boots());
	public static final RegistryObject<Item> MEGUMU_KOYAMA_SPAWN_EGG = REGISTRY.register("megumu_koyama_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.MEGUMU_KOYAMA, -10929472, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> BRAWLERFIST = REGISTRY.register("brawlerfist", () -> new BrawlerfistItem());
	/**
	 * Only the helmet of this set is registered.
	 */
	public static final RegistryObject<Item> TESTFORMOB_HELMET = REGISTRY.register("testformob_helmet", () -> new TestformobItem.Helmet());
	public static final RegistryObject<Item> TERUKI_HANAZAWA_SPAWN_EGG = REGISTRY.register("teruki_hanazawa_spawn_egg",
			() -> new ForgeSpawnEggItem(MobpsychoModEntities.TERUKI_HANAZAWA, -10092289, -256, new Item.Properties()));
	public static final RegistryObject<Item> TERUKIFIT_HELMET = REGISTRY.register("terukifit_helmet", () -> new TerukifitItem.Helmet());
	public static final RegistryObject<Item> TERUKIFIT_CHESTPLATE = REGISTRY.register("terukifit_chestplate", () -> new TerukifitItem.Chestplate());

	/**
	 * Registers a plain BlockItem for a block that is already queued in the block register. It
	 * reads only the id of the handle at this point, so it can run while the class loads, before
	 * any block exists.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The name string comes from the block's id through m_135815_, so renaming the block also
		// renames its item. block.get() sits inside the lambda because the block object exists
		// only after block registration, and Forge runs that before item registration. Calling
		// get() outside the lambda would throw during class loading. A fresh Item.Properties with
		// no settings is used for each block item.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
