// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Abilities abilities = new Abilities();
    /**
     * Random here; Minecraft's comes from the GameProfile.
     */
    private final UUID uuid = UUID.randomUUID();

    public Player(Level level) { this.level = level; }

    public Level m_9236_() { return level; }

    public Abilities m_150110_() { return abilities; }

    public UUID m_20148_() { return uuid; }
}
