// Stand-in for Forge's PacketDistributor: every target reaches the one client of this game.
package net.minecraftforge.network;

import java.util.function.Supplier;

public class PacketDistributor<T> {
	public static final PacketDistributor<net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level>> DIMENSION = new PacketDistributor<>();
	public static final PacketDistributor<net.minecraft.server.level.ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget();
	}

	public static class PacketTarget {
	}
}
