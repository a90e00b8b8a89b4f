// Stand-in for Minecraft's ServerGamePacketListenerImpl.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.ServerboundPlayerAbilitiesPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public ServerPlayer f_9743_;

    public ServerGamePacketListenerImpl(ServerPlayer player) { f_9743_ = player; }

    public void handlePlayerAbilities(ServerboundPlayerAbilitiesPacket packet) {
        net.minecraft.network.protocol.PacketUtils.ensureRunningOnSameThread(packet, this, f_9743_.m_9236_());
        f_9743_.m_150110_().f_35935_ = packet.m_134264_() && f_9743_.m_150110_().f_35936_;
    }
}
