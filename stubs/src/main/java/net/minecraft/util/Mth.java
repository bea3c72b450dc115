// Stand-in for Minecraft's Mth: the helpers the mod and the host call.
package net.minecraft.util;

public class Mth {
	/** nextInt: a random int from min to max, both inclusive (min when max < min). */
	public static int m_216263_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}
}
