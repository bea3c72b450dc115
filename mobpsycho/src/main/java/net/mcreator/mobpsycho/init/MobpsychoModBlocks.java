/*
 * Sets up the mod's block registry under the "mobpsycho" namespace and queues two block entries.
 * Their constructors run only when the registry calls the suppliers.
 */
package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.block.PsychicshieldblockBlock;
import net.mcreator.mobpsycho.block.PsyciccrystalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobpsychoModBlocks {
	/**
	 * Each register call below pairs a unique registry name with a supplier, and DeferredRegister
	 * rejects a duplicate name.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "mobpsycho");
	public static final RegistryObject<Block> PSYCHICSHIELDBLOCK = REGISTRY.register("psychicshieldblock", () -> new PsychicshieldblockBlock());
	public static final RegistryObject<Block> PSYCICCRYSTAL = REGISTRY.register("psyciccrystal", () -> new PsyciccrystalBlock());
}
