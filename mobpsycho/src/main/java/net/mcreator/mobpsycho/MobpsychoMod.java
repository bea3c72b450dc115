/*
 * Mod entry point that connects the mod's content registries to the mod event bus, owns the
 * network channel for custom packets, and runs delayed tasks on the server thread's tick. The
 * constructor registers this instance on the Forge bus, which is how tick receives server tick
 * events, and hands every deferred registry to the mod bus. Work queued through queueServerWork
 * waits in workQueue and counts down once per server tick.
 */
package net.mcreator.mobpsycho;

import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;

import net.mcreator.mobpsycho.init.MobpsychoModTabs;
import net.mcreator.mobpsycho.init.MobpsychoModParticleTypes;
import net.mcreator.mobpsycho.init.MobpsychoModMobEffects;
import net.mcreator.mobpsycho.init.MobpsychoModMenus;
import net.mcreator.mobpsycho.init.MobpsychoModItems;
import net.mcreator.mobpsycho.init.MobpsychoModEntities;
import net.mcreator.mobpsycho.init.MobpsychoModBlocks;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import java.util.AbstractMap;

@Mod("mobpsycho")
public class MobpsychoMod {
	public static final String MODID = "mobpsycho";

	public MobpsychoMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MobpsychoModBlocks.REGISTRY.register(bus);
		MobpsychoModItems.REGISTRY.register(bus);
		MobpsychoModEntities.REGISTRY.register(bus);
		MobpsychoModTabs.REGISTRY.register(bus);
		MobpsychoModMobEffects.REGISTRY.register(bus);
		MobpsychoModParticleTypes.REGISTRY.register(bus);
		MobpsychoModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted on either side only when it reports exactly the version string "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * IDs go out as 0, 1, 2 in call order, so client and server must add messages in the same
	 * order for the IDs to line up.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ArrayList<>();

	/**
	 * Only entries whose count lands exactly on zero run, so tick must be at least 1; a tick of 20
	 * runs the action at the end of the 20th server tick after queueing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are collected first and run after the loop, so an action that queues new
			// work does not change workQueue while it is being walked.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
