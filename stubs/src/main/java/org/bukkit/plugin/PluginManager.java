// Stands in for the Bukkit server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	// Kept in step: handlers.get(i) is called on listeners.get(i).
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Method> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	public void callEvent(Event event) {
		for (int i = 0; i < handlers.size(); i++) {
			Method handler = handlers.get(i);
			if (handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(listeners.get(i), event);
				} catch (ReflectiveOperationException e) {
					// This stops the call; Bukkit logs a failing handler and goes on to the rest.
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + handler, e);
				}
			}
		}
	}
}
