// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/** The horizontal direction a yaw faces, as Minecraft counts it (0 = south). */
	public static Direction m_122364_(double yaw) {
		return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
	}
}
