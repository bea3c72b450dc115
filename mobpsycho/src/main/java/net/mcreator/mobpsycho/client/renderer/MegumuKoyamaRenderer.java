/*
 * Renders MegumuKoyamaEntity through the stock HumanoidMobRenderer, baking a HumanoidModel from
 * ModelLayers.f_171162_ via context.m_174023_ and passing 0.5f as the shadow radius.
 */
package net.mcreator.mobpsycho.client.renderer;

import net.mcreator.mobpsycho.entity.MegumuKoyamaEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MegumuKoyamaRenderer extends HumanoidMobRenderer<MegumuKoyamaEntity, HumanoidModel<MegumuKoyamaEntity>> {
	public MegumuKoyamaRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * The entity argument is ignored; each instance gets the one megumu_koyama.png texture under
	 * the mobpsycho namespace.
	 */
	@Override
	public ResourceLocation m_5478_(MegumuKoyamaEntity entity) {
		return new ResourceLocation("mobpsycho:textures/entities/megumu_koyama.png");
	}
}
