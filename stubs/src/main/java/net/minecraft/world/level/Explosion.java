// Stand-in for Minecraft's Explosion: returned by Level.explode (its effects are applied there).
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;

public class Explosion {
	public Explosion(Vec3 position, float radius) {
	}
}
