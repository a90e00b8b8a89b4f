// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();
    public static final Event<Disconnect> DISCONNECT = new Event<>();

    /**
     * A plain list here; real Fabric events dispatch through invoker().
     */
    public static class Event<T> extends ArrayList<T> {
        public void register(T listener) { add(listener); }
    }

    public interface Join {
        void onPlayReady(ServerGamePacketListenerImpl handler, Object sender, Object server);
    }

    public interface Disconnect {
        void onPlayDisconnect(ServerGamePacketListenerImpl handler, Object server);
    }
}
