package com.cytevia.baguettelib.network;

import net.minecraft.server.level.ServerPlayer;

/**
 * Context provided to packet handlers when they receive a packet.
 * This abstracts away the differences between client and server handling.
 */
public interface PacketContext {
    
    /**
     * Gets the player associated with this packet context.
     *
     * @return The player associated with this context.
     */
    ServerPlayer getPlayer();
    
    /**
     * Determines if this context is on the client side.
     *
     * @return true if on the client side, false otherwise.
     */
    boolean isClientSide();
    
    /**
     * Queues a task to be executed by this context.
     *
     * @param runnable The task to execute.
     */
    void enqueueWork(Runnable runnable);
}
