// Stand-in for Forge's EventBus: calls @SubscribeEvent methods whose parameter type accepts a posted event, by priority, then in registration order.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Method method, EventPriority priority) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			// Methods with a wrong signature are skipped silently here, whereas Forge throws.
			if (sub == null || Modifier.isStatic(method.getModifiers()) != statics || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				continue;
			method.setAccessible(true);
			listeners.add(new Listener(statics ? null : target, method, sub.priority()));
		}
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public boolean post(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			// Every listener runs even after the event is canceled, unlike Forge.
			if (!listener.method.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				listener.method.invoke(listener.owner, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException runtime)
					throw runtime;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
