// Stand-in for Forge's CapabilityManager: one Capability object per token type.
package net.minecraftforge.common.capabilities;


public class CapabilityManager {
	public static <T> Capability<T> get(CapabilityToken<T> token) {
		return new Capability<>();
	}
}
