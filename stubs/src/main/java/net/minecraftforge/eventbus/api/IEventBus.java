// Stand-in for the host.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    /** Registers the @SubscribeEvent methods of an object, or the static ones of a class. */
    void register(Object target);

    boolean post(Event event);
}
