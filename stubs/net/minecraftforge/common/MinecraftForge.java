// Stand-in for Forge's MinecraftForge: the event bus.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus extends ArrayList<Consumer<Event>> {
        /**
         * Receives all events; Forge filters by parameter type.
         */
        public void addListener(Consumer<Event> listener) { add(listener); }

        public void post(Event event) { forEach(listener -> listener.accept(event)); }
    }
}
