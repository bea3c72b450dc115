// Stand-in for Forge's Dist: the physical sides (both load in this one-process game).
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
