// Stand-in for Forge's ServerLifecycleHooks: the running server of this game.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	static MinecraftServer current;

	public static MinecraftServer getCurrentServer() {
		return current;
	}

	/**
	 * Forge sets this itself as the server starts, with no public setter.
	 */
	public static void setCurrentServer(MinecraftServer server) {
		current = server;
	}
}
