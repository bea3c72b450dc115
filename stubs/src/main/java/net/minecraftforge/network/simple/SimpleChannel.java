// Stand-in for Forge's SimpleChannel: a message is encoded into a FriendlyByteBuf at once, then, as the other side's main thread would, decoded by its id and handed to its handler when the host flushes the network (after each action and tick).
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
	private record Codec<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Codec<?>> byId = new HashMap<>();
	private final Map<Class<?>, Codec<?>> byClass = new HashMap<>();
	private static final Queue<Runnable> IN_FLIGHT = new ArrayDeque<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		Codec<M> codec = new Codec<>(index, encoder, decoder, messageConsumer);
		byId.put(index, codec);
		byClass.put(messageType, codec);
	}

	public <M> void sendToServer(M message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, server.m_6846_().m_11314_().get(0)));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Codec<M> codec = (Codec<M>) byClass.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeByte(codec.id());
		codec.encoder().accept(message, buffer);
		IN_FLIGHT.add(() -> {
			Codec<Object> receiver = (Codec<Object>) byId.get((int) buffer.readUnsignedByte());
			receiver.handler().accept(receiver.decoder().apply(buffer), () -> context);
		});
	}

	/** A new game: messages still in flight from an earlier one are dropped with its connection. */
	public static void disconnect() {
		IN_FLIGHT.clear();
	}

	/** Delivers every message sent so far, and those their handlers send; a handler that fails is logged, as Minecraft's task loop does. */
	public static void flush() {
		for (Runnable delivery; (delivery = IN_FLIGHT.poll()) != null; ) {
			try {
				delivery.run();
			} catch (RuntimeException e) {
				System.err.println("Error executing task: " + e);
			}
		}
	}
}
