// Forge stand-in: calls the static @SubscribeEvent methods that take the event, once per class.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();

	public static class EventBus {
		private final Set<Class<?>> subscribers = new LinkedHashSet<>();

		public void register(Class<?> subscriber) {
			subscribers.add(subscriber);
		}

		public void post(Event event) {
			for (Class<?> subscriber : subscribers)
				for (Method method : subscriber.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
						try {
							method.invoke(null, event);
						} catch (ReflectiveOperationException e) {
							throw new RuntimeException(e);
						}
		}
	}
}
