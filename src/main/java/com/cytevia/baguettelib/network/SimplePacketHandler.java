package com.cytevia.baguettelib.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Simple packet handler interface without requiring an explicit codec class.
 * 
 * @param <T> The type of packet payload this handler processes
 */
@FunctionalInterface
public interface SimplePacketHandler<T extends CustomPacketPayload> {
    
    /**
     * Handle the packet payload.
     * 
     * @param payload The packet payload to handle
     * @param context The context containing information about the packet receipt
     */
    void handle(T payload, PacketContext context);
}
