package com.cytevia.baguettelib.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Generic packet handler interface that can be implemented for type-specific packet handling.
 * 
 * @param <T> The type of packet payload this handler processes
 */
public interface PacketHandler<T extends CustomPacketPayload> {
    
    /**
     * Handle the packet payload.
     * 
     * @param payload The packet payload to handle
     * @param context The context containing information about the packet receipt
     */
    void handle(T payload, PacketContext context);
    
    /**
     * Get the stream codec used to encode/decode this packet.
     * 
     * @return The stream codec
     */
    StreamCodec<RegistryFriendlyByteBuf, T> getCodec();
    
    /**
     * Determines which direction this packet should travel.
     * 
     * @return The direction of the packet
     */
    PacketDirection getDirection();
}
