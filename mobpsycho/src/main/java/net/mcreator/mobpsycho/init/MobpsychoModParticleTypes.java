/*
 * Declares three simple particle types (mob_80, mob_90, white) under the "mobpsycho" namespace.
 * The RegistryObject fields return their values only after REGISTRY has been attached and
 * registration has run.
 */
package net.mcreator.mobpsycho.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MobpsychoModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mobpsycho");
	/**
	 * False is the override-limiter flag, so this particle follows the client's normal particle
	 * settings.
	 */
	public static final RegistryObject<SimpleParticleType> MOB_80 = REGISTRY.register("mob_80", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> MOB_90 = REGISTRY.register("mob_90", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WHITE = REGISTRY.register("white", () -> new SimpleParticleType(false));
}
