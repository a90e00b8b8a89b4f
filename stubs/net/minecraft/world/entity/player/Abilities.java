// Stand-in for Minecraft's Abilities: flying (f_35935_) and mayfly (f_35936_).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
    public boolean f_35936_;
}
