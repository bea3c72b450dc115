// Stand-in for Forge's RegistryObject: the value a DeferredRegister entry holds once registries are filled.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	T value;

	RegistryObject(ResourceLocation id) {
		this.id = id;
	}

	/** A RegistryObject that already holds a built-in value. */
	public static <T> RegistryObject<T> of(T value) {
		RegistryObject<T> object = new RegistryObject<>(null);
		object.value = value;
		return object;
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	public T get() {
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return value;
	}
}
