// Stand-in for Minecraft's ItemStack: an item id and a count.
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);

    public static boolean m_41728_(ItemStack a, ItemStack b) { return a.equals(b); }
}
