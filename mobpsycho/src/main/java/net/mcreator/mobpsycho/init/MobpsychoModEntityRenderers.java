/*
 * Tells the client which renderer draws each of the mod's twenty-two entity types when the
 * renderer-registration event fires. FIREBALL alone uses a vanilla renderer, and every other type
 * gets a mod renderer class. The mapping reads each RegistryObject from MobpsychoModEntities, so a
 * type added there has no renderer mapped unless a line is added here too.
 */
package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.client.renderer.BeamRenderer;
import net.mcreator.mobpsycho.client.renderer.BlastRenderer;
import net.mcreator.mobpsycho.client.renderer.DollRenderer;
import net.mcreator.mobpsycho.client.renderer.FlattRenderer;
import net.mcreator.mobpsycho.client.renderer.MegumuKoyamaRenderer;
import net.mcreator.mobpsycho.client.renderer.PsychicmobRenderer;
import net.mcreator.mobpsycho.client.renderer.PushRenderer;
import net.mcreator.mobpsycho.client.renderer.ReigenaratakaRenderer;
import net.mcreator.mobpsycho.client.renderer.ReigenaratakafullpowerRenderer;
import net.mcreator.mobpsycho.client.renderer.ShigeoKageyamaRenderer;
import net.mcreator.mobpsycho.client.renderer.SpiritdimplecloneRenderer;
import net.mcreator.mobpsycho.client.renderer.SpiritdimplefullpowerRenderer;
import net.mcreator.mobpsycho.client.renderer.SpiritshadowRenderer;
import net.mcreator.mobpsycho.client.renderer.SpiritshadowcloneRenderer;
import net.mcreator.mobpsycho.client.renderer.SpiritweakdimpleRenderer;
import net.mcreator.mobpsycho.client.renderer.SpiritweakdimplecloneRenderer;
import net.mcreator.mobpsycho.client.renderer.SpritbossRenderer;
import net.mcreator.mobpsycho.client.renderer.StrongerpsychicRenderer;
import net.mcreator.mobpsycho.client.renderer.StrongpsychicmobRenderer;
import net.mcreator.mobpsycho.client.renderer.TerukiHanazawaRenderer;
import net.mcreator.mobpsycho.client.renderer.Weakspirit1Renderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT limits this subscriber to the physical client, which keeps the client-side
 * renderer classes it references off a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MobpsychoModEntityRenderers {
	/**
	 * Runs after entity registration, so each get() resolves to a registered type. Each call
	 * passes a constructor reference that the event later invokes with a renderer context to build
	 * the renderer.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// PUSH, BLAST, BEAM and FLATT each get their own renderer even though they share the same
		// projectile builder settings.
		event.registerEntityRenderer(MobpsychoModEntities.PUSH.get(), PushRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.BLAST.get(), BlastRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.PSYCHICMOB.get(), PsychicmobRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.WEAKSPIRIT_1.get(), Weakspirit1Renderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.STRONGPSYCHICMOB.get(), StrongpsychicmobRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SPIRITSHADOW.get(), SpiritshadowRenderer::new);
		// ThrownItemRenderer draws the item the fireball supplies as a flat sprite facing the
		// camera, so no custom model is involved.
		event.registerEntityRenderer(MobpsychoModEntities.FIREBALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.BEAM.get(), BeamRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.DOLL.get(), DollRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.FLATT.get(), FlattRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SPIRITSHADOWCLONE.get(), SpiritshadowcloneRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SPIRITDIMPLEFULLPOWER.get(), SpiritdimplefullpowerRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SPIRITDIMPLECLONE.get(), SpiritdimplecloneRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SPIRITWEAKDIMPLE.get(), SpiritweakdimpleRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SPRITBOSS.get(), SpritbossRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.STRONGERPSYCHIC.get(), StrongerpsychicRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.REIGENARATAKA.get(), ReigenaratakaRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.REIGENARATAKAFULLPOWER.get(), ReigenaratakafullpowerRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SHIGEO_KAGEYAMA.get(), ShigeoKageyamaRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SPIRITWEAKDIMPLECLONE.get(), SpiritweakdimplecloneRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.MEGUMU_KOYAMA.get(), MegumuKoyamaRenderer::new);
		// This is the last entry, and this list covers the five projectiles as well as the
		// seventeen mobs, unlike the init and attribute lists.
		event.registerEntityRenderer(MobpsychoModEntities.TERUKI_HANAZAWA.get(), TerukiHanazawaRenderer::new);
	}
}
