// Stand-in for Forge's IForgeRegistry: a name -> value map, filled by DeferredRegisters at load.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.core.Registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

	public IForgeRegistry(String name) {
		this.key = ResourceKey.createRegistryKey(new ResourceLocation(name));
	}

	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	public V getValue(ResourceLocation name) {
		return values.get(name);
	}

	public ResourceLocation getKey(V value) {
		return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public Map<ResourceLocation, V> getEntries() {
		return values;
	}

	void put(ResourceLocation name, V value) {
		// A repeated name silently replaces the earlier value here, whereas Forge rejects it.
		values.put(name, value);
	}
}
