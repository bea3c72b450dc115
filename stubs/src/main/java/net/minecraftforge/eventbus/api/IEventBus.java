// Stand-in for Forge's IEventBus: holds only what the mobpsycho mod and the host use.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	/** Calls every listener whose parameter type accepts the event; true when the event ends cancelled. */
	boolean post(Event event);
}
