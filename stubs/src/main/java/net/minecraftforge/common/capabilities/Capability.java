// Stand-in for Forge's Capability: an identity handle; providers compare against it.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
