// Stand-in for Minecraft's RenderType: names a texture's render state (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType(texture);
	}

	public static RenderType m_110452_(ResourceLocation texture) {
		return new RenderType(texture);
	}
}
