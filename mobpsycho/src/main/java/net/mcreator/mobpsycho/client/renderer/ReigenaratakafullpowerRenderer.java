/*
 * Draws the full-power Reigenarataka mob with the stock humanoid model plus a layer that draws its
 * worn armour over it. The constructor wires the model and the layer together, and the texture
 * lookup is consulted every time the mob is drawn.
 */
package net.mcreator.mobpsycho.client.renderer;

import net.mcreator.mobpsycho.entity.ReigenaratakafullpowerEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class ReigenaratakafullpowerRenderer extends HumanoidMobRenderer<ReigenaratakafullpowerEntity, HumanoidModel<ReigenaratakafullpowerEntity>> {
	public ReigenaratakafullpowerRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armour layer needs two separate humanoid models, one for the inner and one for the
		// outer armour pieces, plus the model manager from the context.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(ReigenaratakafullpowerEntity entity) {
		// Returns one fixed skin for every instance, so no two of these mobs can look different.
		return new ResourceLocation("mobpsycho:textures/entities/reigen-arataka-mob-psycho-100-on-planetminecraft-com.png");
	}
}
