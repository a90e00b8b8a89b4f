// Stand-in for Minecraft's ServerPlayer: counts the abilities sent to its client.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public int abilitiesSent;

    public ServerPlayer(Level level) { super(level); }

    public void m_6885_() { abilitiesSent++; }
}
