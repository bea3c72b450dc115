/*
 * Links three particle types to client-side factories that build each particle from its sprite
 * set, so they can be drawn when spawned.
 */
package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.client.particle.Mob80Particle;
import net.mcreator.mobpsycho.client.particle.Mob90Particle;
import net.mcreator.mobpsycho.client.particle.WhiteParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod event bus and is loaded only on the physical client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MobpsychoModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each get() resolves a registered particle type, and its provider receives the sprite set
		// loaded for that type.
		event.registerSpriteSet(MobpsychoModParticleTypes.MOB_80.get(), Mob80Particle::provider);
		event.registerSpriteSet(MobpsychoModParticleTypes.MOB_90.get(), Mob90Particle::provider);
		event.registerSpriteSet(MobpsychoModParticleTypes.WHITE.get(), WhiteParticle::provider);
	}
}
