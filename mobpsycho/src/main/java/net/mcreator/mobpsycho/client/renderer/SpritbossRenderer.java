/*
 * Draws the boss entity as a humanoid model with a shadow radius of 0.5f. The constructor builds
 * the body model and hands an armor layer and a glowing eyes layer to m_115326_, and m_5478_
 * supplies the body texture.
 */
package net.mcreator.mobpsycho.client.renderer;

import net.mcreator.mobpsycho.entity.SpritbossEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class SpritbossRenderer extends HumanoidMobRenderer<SpritbossEntity, HumanoidModel<SpritbossEntity>> {
	public SpritbossRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The armor layer gets two more humanoid models, each built from its own model layer, plus
		// a value from m_266367_ on the same context.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
		// An anonymous EyesLayer subclass overrides m_5708_ so the glow uses this mod's texture.
		this.m_115326_(new EyesLayer<SpritbossEntity, HumanoidModel<SpritbossEntity>>(this) {
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("mobpsycho:textures/entities/bossglow.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(SpritbossEntity entity) {
		// The entity argument is ignored, so every boss uses this one texture.
		return new ResourceLocation("mobpsycho:textures/entities/2022_07_27_boss-mob-psycho-100-20641127.png");
	}
}
