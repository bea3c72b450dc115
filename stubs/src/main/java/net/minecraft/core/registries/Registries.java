// Stand-in for Minecraft's Registries: the registry keys the mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;

public class Registries {
	public static final ResourceKey<Registry<DamageType>> f_268580_ = ResourceKey.createRegistryKey(new net.minecraft.resources.ResourceLocation("damage_type"));
	public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ForgeRegistries.CREATIVE_MODE_TABS.getRegistryKey();
}
