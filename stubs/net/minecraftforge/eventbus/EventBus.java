// Stand-in for Forge 1.18.2.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.*;

import java.lang.reflect.*;
import java.util.*;

public class EventBus implements IEventBus {
    private record Subscriber(Object target, Method method) {}

    private final List<Subscriber> subscribers = new ArrayList<>();

    // A class subscribes its static @SubscribeEvent methods, any other object its instance ones.
    @Override
    public void register(Object target) {
        final boolean statics = target instanceof Class<?>;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics)
                subscribers.add(new Subscriber(statics ? null : target, method));
    }

    /**
     * Returns nothing and ignores priority and cancellation; Forge's post returns whether the
     * event was cancelled.
     */
    @Override
    public void post(Event event) {
        for (Subscriber subscriber : List.copyOf(subscribers)) {
            if (!subscriber.method().getParameterTypes()[0].isInstance(event)) continue;
            try {
                subscriber.method().invoke(subscriber.target(), event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
            }
        }
    }
}
