/*
 * Registers five creative tabs under the mobpsycho namespace through a DeferredRegister, and on
 * the mod event bus appends some mod items to two vanilla tabs. Each tab is built lazily from a
 * supplier with a translated title, an icon supplier and a lambda listing its entries. Item
 * RegistryObjects are therefore read with get() only when a tab is built or its icon drawn. The
 * vanilla additions are made in buildTabContentsVanilla by comparing the event's tab key.
 */
package net.mcreator.mobpsycho.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobpsychoModTabs {
	/**
	 * Holds the tab registrations; the "mobpsycho" namespace combines with each name below, such
	 * as "evilspirits", to form the tab IDs, so renaming one changes that tab's ID.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "mobpsycho");
	/**
	 * The icon is the MOBOUTFIT_CHESTPLATE item, entries appear in the listed order, and the
	 * crystal block goes in as its item via m_5456_. This is the only tab built without
	 * withSearchBar.
	 */
	public static final RegistryObject<CreativeModeTab> MOBPSYCHO = REGISTRY.register("mobpsycho",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mobpsycho.mobpsycho")).m_257737_(() -> new ItemStack(MobpsychoModItems.MOBOUTFIT_CHESTPLATE.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MobpsychoModItems.MOBOUTFIT_CHESTPLATE.get());
				tabData.m_246326_(MobpsychoModItems.MOBOUTFIT_BOOTS.get());
				tabData.m_246326_(MobpsychoModItems.BETTERCONTROLSTONE.get());
				tabData.m_246326_(MobpsychoModBlocks.PSYCICCRYSTAL.get().m_5456_());
			}).m_257652_());
	/**
	 * The title key follows item_group.mobpsycho.<name>, so each tab needs a matching translation
	 * entry to show a readable name.
	 */
	public static final RegistryObject<CreativeModeTab> EVILSPIRITS = REGISTRY.register("evilspirits",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mobpsycho.evilspirits")).m_257737_(() -> new ItemStack(Items.f_42679_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MobpsychoModItems.WEAKSPIRIT_1_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.SPIRITSHADOW_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.SPIRITSHADOWCLONE_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.SPIRITDIMPLEFULLPOWER_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.SPRITBOSS_SPAWN_EGG.get());
			}).withSearchBar().m_257652_());
	/**
	 * The icon is a vanilla block ItemStack; the tab lists the doll and weak-dimple spawn eggs.
	 */
	public static final RegistryObject<CreativeModeTab> EXTRASPIRITS = REGISTRY.register("extraspirits",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mobpsycho.extraspirits")).m_257737_(() -> new ItemStack(Blocks.f_50310_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MobpsychoModItems.DOLL_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.SPIRITWEAKDIMPLE_SPAWN_EGG.get());
			}).withSearchBar().m_257652_());
	/**
	 * Seven spawn eggs, shown in the order listed.
	 */
	public static final RegistryObject<CreativeModeTab> PSYCHICS = REGISTRY.register("psychics",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mobpsycho.psychics")).m_257737_(() -> new ItemStack(Items.f_42584_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MobpsychoModItems.PSYCHICMOB_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.STRONGPSYCHICMOB_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.STRONGERPSYCHIC_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.REIGENARATAKAFULLPOWER_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.SHIGEO_KAGEYAMA_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.MEGUMU_KOYAMA_SPAWN_EGG.get());
				tabData.m_246326_(MobpsychoModItems.TERUKI_HANAZAWA_SPAWN_EGG.get());
			}).withSearchBar().m_257652_());
	/**
	 * A single entry; the REIGENARATAKA egg is separate from the full-power variant listed in
	 * PSYCHICS.
	 */
	public static final RegistryObject<CreativeModeTab> EXTRAMOBS = REGISTRY.register("extramobs",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.mobpsycho.extramobs")).m_257737_(() -> new ItemStack(Items.f_42516_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(MobpsychoModItems.REIGENARATAKA_SPAWN_EGG.get());
			}).withSearchBar().m_257652_());

	/**
	 * Runs for every tab being filled. Keys are compared with ==, which relies on the
	 * CreativeModeTabs constants being the same key objects the event reports.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The first vanilla tab gets the outfit pieces and both stones, including
		// PSYCHICAWAKENINGSTONE, which no mod tab lists.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(MobpsychoModItems.MOBOUTFIT_CHESTPLATE.get());
			tabData.m_246326_(MobpsychoModItems.MOBOUTFIT_BOOTS.get());
			tabData.m_246326_(MobpsychoModItems.PSYCHICAWAKENINGSTONE.get());
			tabData.m_246326_(MobpsychoModItems.BETTERCONTROLSTONE.get());
		}
		// The second gets four spawn eggs that also appear in the mod's own tabs.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(MobpsychoModItems.PSYCHICMOB_SPAWN_EGG.get());
			tabData.m_246326_(MobpsychoModItems.WEAKSPIRIT_1_SPAWN_EGG.get());
			tabData.m_246326_(MobpsychoModItems.STRONGPSYCHICMOB_SPAWN_EGG.get());
			tabData.m_246326_(MobpsychoModItems.SPIRITSHADOW_SPAWN_EGG.get());
		}
	}
}
