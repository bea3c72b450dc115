// Stand-in for Forge's CapabilityManager: one Capability object per token type.
package net.minecraftforge.common.capabilities;

import java.util.HashSet;
import java.util.Set;

public class CapabilityManager {
	static final Set<Class<?>> REGISTERED = new HashSet<>();

	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return new Capability<>();
	}
}
