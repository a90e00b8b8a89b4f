/*
 * Keeps an in-memory map from player UUID to the epoch millis of their latest join or disconnect,
 * filled by Fabric connection callbacks once register runs. getLastSeen gives null for anyone not
 * seen since then.
 */
package com.cytevia.baguettelib.player.fabric;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records when each player was last seen joining or leaving the server.
 */
public final class PlayerActivityFabricHandler {
    private static final Map<UUID, Long> LAST_SEEN = new ConcurrentHashMap<>();

    /**
     * Calling this twice adds each listener twice; both write the same key, so the stored times
     * stay the same.
     */
    public static void register() {
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> markSeen(handler));
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> markSeen(handler));
    }

    public static Long getLastSeen(UUID player) {
        return LAST_SEEN.get(player);
    }

    private static void markSeen(ServerGamePacketListenerImpl handler) {
        LAST_SEEN.put(handler.f_9743_.m_20148_(), System.currentTimeMillis());
    }

    private PlayerActivityFabricHandler() {
    }
}
