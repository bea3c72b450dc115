/*
 * Draws the Weakspirit1 entity as a mob, using a Modelblock built from the context for
 * Modelblock.LAYER_LOCATION and one fixed texture.
 */
package net.mcreator.mobpsycho.client.renderer;

import net.mcreator.mobpsycho.client.model.Modelblock;
import net.mcreator.mobpsycho.entity.Weakspirit1Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Weakspirit1Renderer extends MobRenderer<Weakspirit1Entity, Modelblock<Weakspirit1Entity>> {
	public Weakspirit1Renderer(EntityRendererProvider.Context context) {
		// The third argument is the shadow radius that MobRenderer draws under the entity.
		super(context, new Modelblock(context.m_174023_(Modelblock.LAYER_LOCATION)), (float) 0.5);
	}

	@Override
	public ResourceLocation m_5478_(Weakspirit1Entity entity) {
		// The entity argument is ignored, so every instance gets the same texture.
		return new ResourceLocation("mobpsycho:textures/entities/spiritl.png");
	}
}
