package net.mcreator.mobpsycho.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobpsychoModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "mobpsycho");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(MobpsychoModItems.MOBOUTFIT_CHESTPLATE.get());
			tabData.m_246326_(MobpsychoModItems.MOBOUTFIT_BOOTS.get());
			tabData.m_246326_(MobpsychoModItems.PSYCHICAWAKENINGSTONE.get());
			tabData.m_246326_(MobpsychoModItems.BETTERCONTROLSTONE.get());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(MobpsychoModItems.PSYCHICMOB_SPAWN_EGG.get());
			tabData.m_246326_(MobpsychoModItems.WEAKSPIRIT_1_SPAWN_EGG.get());
			tabData.m_246326_(MobpsychoModItems.STRONGPSYCHICMOB_SPAWN_EGG.get());
			tabData.m_246326_(MobpsychoModItems.SPIRITSHADOW_SPAWN_EGG.get());
		}
	}
}
