// Stand-in for Minecraft's RegistryAccess: hands out the (data-less) registries by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	/**
	 * Any key gives a new empty registry here; Minecraft throws for an unknown one.
	 */
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		return new Registry<>();
	}
}
