// Stand-in for Minecraft's EntityRendererProvider and its Context: bakes the model layers registered on the mod bus.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		/** The layer definitions from EntityRenderersEvent.RegisterLayerDefinitions. */
		public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
		private final ModelManager modelManager = new ModelManager();

		public ModelPart m_174023_(ModelLayerLocation layer) {
			Supplier<LayerDefinition> definition = LAYERS.get(layer);
			// A layer with no registered definition gives an empty ModelPart in this stub, where
			// Minecraft throws.
			return definition == null ? new ModelPart(Map.of()) : definition.get().m_171564_();
		}

		public ModelManager m_266367_() {
			return modelManager;
		}
	}
}
