// Stand-in for Forge's Capability: an identity handle; providers compare against it.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
}
