// Stand-in for Minecraft's PacketUtils: the stand-in game runs on one thread.
package net.minecraft.network.protocol;

public class PacketUtils {
    /**
     * Does nothing, unlike the game, which reschedules off-thread packets and aborts the call.
     */
    public static void ensureRunningOnSameThread(Object packet, Object listener, Object level) {}
}
