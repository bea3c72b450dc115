/*
 * Renders ShigeoKageyamaEntity with a HumanoidModel baked from ModelLayers.f_171162_ and a 0.5f
 * shadow radius, and uses Mobpsycho100Procedure to decide the renderer's m_5936_ flag.
 */
package net.mcreator.mobpsycho.client.renderer;

import net.mcreator.mobpsycho.entity.ShigeoKageyamaEntity;
import net.mcreator.mobpsycho.procedures.Mobpsycho100Procedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ShigeoKageyamaRenderer extends HumanoidMobRenderer<ShigeoKageyamaEntity, HumanoidModel<ShigeoKageyamaEntity>> {
	public ShigeoKageyamaRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * One fixed texture for every instance.
	 */
	@Override
	public ResourceLocation m_5478_(ShigeoKageyamaEntity entity) {
		return new ResourceLocation("mobpsycho:textures/entities/shigeo_kageyama.png");
	}

	/**
	 * On each call the m_5936_ result comes from Mobpsycho100Procedure for this entity, replacing
	 * the base class's own answer.
	 */
	@Override
	protected boolean m_5936_(ShigeoKageyamaEntity entity) {
		return Mobpsycho100Procedure.execute(entity);
	}
}
