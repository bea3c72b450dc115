package net.mcreator.mobpsycho.init;

import net.mcreator.mobpsycho.client.renderer.BlastRenderer;
import net.mcreator.mobpsycho.client.renderer.PsychicmobRenderer;
import net.mcreator.mobpsycho.client.renderer.PushRenderer;
import net.mcreator.mobpsycho.client.renderer.SpiritshadowRenderer;
import net.mcreator.mobpsycho.client.renderer.StrongpsychicmobRenderer;
import net.mcreator.mobpsycho.client.renderer.Weakspirit1Renderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class MobpsychoModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(MobpsychoModEntities.PUSH.get(), PushRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.BLAST.get(), BlastRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.PSYCHICMOB.get(), PsychicmobRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.WEAKSPIRIT_1.get(), Weakspirit1Renderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.STRONGPSYCHICMOB.get(), StrongpsychicmobRenderer::new);
		event.registerEntityRenderer(MobpsychoModEntities.SPIRITSHADOW.get(), SpiritshadowRenderer::new);
	}
}
