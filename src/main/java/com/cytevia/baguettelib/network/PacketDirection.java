package com.cytevia.baguettelib.network;

/**
 * Enum defining direction of packet flow.
 */
public enum PacketDirection {
    CLIENT_TO_SERVER,
    SERVER_TO_CLIENT,
    /**
     * Covers packets sent both client-to-server and server-to-client.
     */
    BIDIRECTIONAL
}
