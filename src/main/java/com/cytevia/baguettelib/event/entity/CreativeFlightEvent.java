/*
 * Defines two Forge bus events about a flight request, both carrying the player. Toggle can be
 * canceled by listeners, and they can also replace its requested state. Changed reports the
 * transition and has only final fields.
 */
package com.cytevia.baguettelib.event.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted when a player who may fly asks the server to start or stop flying.
 */
public abstract class CreativeFlightEvent extends Event {
    public final Player player;

    protected CreativeFlightEvent(Player player) {
        this.player = player;
    }

    @Cancelable
    public static class Toggle extends CreativeFlightEvent {
        /**
         * Mutable so a listener can rewrite the request; in the test, a request for true rewritten
         * to false while not flying posts no Changed.
         */
        private boolean flightState;

        public Toggle(Player player, boolean flightState) {
            super(player);
            this.flightState = flightState;
        }

        public boolean getFlightState() {
            return flightState;
        }

        public void setFlightState(boolean flightState) {
            this.flightState = flightState;
        }
    }

    public static class Changed extends CreativeFlightEvent {
        public final boolean previousFlightState;
        public final boolean newFlightState;

        public Changed(Player player, boolean previousFlightState, boolean newFlightState) {
            super(player);
            this.previousFlightState = previousFlightState;
            this.newFlightState = newFlightState;
        }
    }
}
