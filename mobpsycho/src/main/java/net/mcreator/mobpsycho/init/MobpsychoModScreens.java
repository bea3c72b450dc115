/*
 * On client setup only, binds the psychic powers menu type to the screen class the client shows
 * for it.
 */
package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.client.gui.PsychicpowersScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MobpsychoModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can run off the main thread, so the binding is queued to run there safely.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(MobpsychoModMenus.PSYCHICPOWERS.get(), PsychicpowersScreen::new);
		});
	}
}
