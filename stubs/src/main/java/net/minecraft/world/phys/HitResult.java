// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

public abstract class HitResult {
	public enum Type {
		MISS, BLOCK, ENTITY
	}

	/**
	 * Drops the location, unlike Minecraft's HitResult.
	 */
	protected HitResult(Vec3 location) {
	}

	public abstract Type m_6662_();
}
