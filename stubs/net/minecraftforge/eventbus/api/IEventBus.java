// Stand-in for the host.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// The bus: a listener gets the events of its own type.
public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);
    void register(Object target);
    boolean post(Event event);

    static IEventBus create() {
        return new IEventBus() {
            private final List<Consumer<Event>> listeners = new ArrayList<>();

            @Override
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> listener) {
                listeners.add((Consumer<Event>)listener);
            }

            // A class: its public static @SubscribeEvent methods; an object: its public instance ones, inherited ones too.
            @Override
            public void register(Object target) {
                boolean isClass = target instanceof Class;
                Class<?> type = isClass ? (Class<?>)target : target.getClass();
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
                            && method.getParameterCount() == 1) {
                        Class<?> eventType = method.getParameterTypes()[0];
                        method.setAccessible(true);
                        listeners.add((event) -> {
                            if (!eventType.isInstance(event)) return;
                            try {
                                method.invoke(isClass ? null : target, event);
                            } catch (ReflectiveOperationException e) {
                                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                            }
                        });
                    }
                }
            }

            // A lambda's event type is not known until it is called: one whose own cast of the
            // event fails (the lambda's frame is hidden, so the cast shows as thrown here) is not
            // for this event.
            @Override
            public boolean post(Event event) {
                for (Consumer<Event> listener : new ArrayList<>(listeners)) {
                    try {
                        listener.accept(event);
                    } catch (ClassCastException e) {
                        StackTraceElement[] trace = e.getStackTrace();
                        if (trace.length > 0 && !(trace[0].getClassName().equals(getClass().getName()) && trace[0].getMethodName().equals("post"))) throw e;
                    }
                }
                return false;
            }
        };
    }
}
