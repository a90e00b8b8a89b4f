// Stand-in for Minecraft's ServerboundPlayerAbilitiesPacket.
package net.minecraft.network.protocol.game;

public record ServerboundPlayerAbilitiesPacket(boolean m_134264_) {}
