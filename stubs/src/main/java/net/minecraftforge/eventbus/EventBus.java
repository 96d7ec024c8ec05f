// Stand-in for the host (Minecraft 1.20.1 / Forge 47 and the libraries the mod uses), not the host itself.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IGenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Delivers each posted event, in registration order, to the listeners whose event type is the
 * event's class or a superclass of it (and, for generic events, whose type argument matches).
 * A cancelled event reaches no further listeners.
 */
public class EventBus implements IEventBus {
	private record Listener(Class<?> type, Type generic, boolean typeUnknown, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	private final Set<Object> registered = ConcurrentHashMap.newKeySet();

	@Override
	public void register(Object target) {
		if (!registered.add(target))
			return;
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		Object owner = isClass ? null : target;
		for (Method m : cls.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but does not take a single argument of an Event subtype");
			m.setAccessible(true);
			Type param = m.getGenericParameterTypes()[0];
			Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
			listeners.add(new Listener(m.getParameterTypes()[0], generic, false, event -> invoke(m, owner, event)));
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		Class<?> type = null;
		for (Method m : consumer.getClass().getDeclaredMethods())
			if (m.getName().equals("accept") && !m.isBridge() && m.getParameterCount() == 1 && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				type = m.getParameterTypes()[0];
		// A lambda's class does not name its event type; it is offered every event and one it cannot take is skipped (see post).
		listeners.add(new Listener(type == null ? Event.class : type, null, type == null, event -> ((Consumer<Event>) consumer).accept(event)));
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : listeners) {
			if (event.isCanceled())
				break;
			if (!l.type().isInstance(event) || !genericMatches(l.generic(), event))
				continue;
			try {
				l.call().accept(event);
			} catch (ClassCastException e) {
				if (!l.typeUnknown() || !castAtLambdaEntry(e))
					throw e;
			}
		}
		return event.isCancelable() && event.isCanceled();
	}

	private static boolean genericMatches(Type wanted, Event event) {
		if (wanted == null || wanted instanceof WildcardType || !(event instanceof IGenericEvent<?> g))
			return true;
		Type actual = g.getGenericType();
		if (wanted instanceof ParameterizedType p)
			wanted = p.getRawType();
		return wanted.equals(actual);
	}

	/** True when the cast failed on entry to a lambda listener (the lambda's own frame, hidden or shown, or this bus on top). */
	private static boolean castAtLambdaEntry(ClassCastException e) {
		StackTraceElement[] trace = e.getStackTrace();
		if (trace.length == 0)
			return false;
		String top = trace[0].getClassName();
		return top.equals(EventBus.class.getName()) || top.contains("$$Lambda");
	}

	private static void invoke(Method m, Object owner, Event event) {
		try {
			m.invoke(owner, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException re)
				throw re;
			if (cause instanceof Error err)
				throw err;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
