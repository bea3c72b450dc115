/*
 * Registers one menu type, "psychicpowers", in the "mobpsycho" namespace through a Forge
 * DeferredRegister, which creates the entry only when REGISTRY is attached to the mod event bus.
 */
package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.world.inventory.PsychicpowersMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobpsychoModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mobpsycho");
	/**
	 * The factory takes a window id, the player inventory and an extra data buffer.
	 */
	public static final RegistryObject<MenuType<PsychicpowersMenu>> PSYCHICPOWERS = REGISTRY.register("psychicpowers", () -> IForgeMenuType.create(PsychicpowersMenu::new));
}
