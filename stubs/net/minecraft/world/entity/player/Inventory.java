// Stand-in for Minecraft's Inventory: a player's 41 slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player f_35978_;
    private final ItemStack[] items = new ItemStack[41];

    public Inventory(Player player) {
        f_35978_ = player;
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public ItemStack m_8020_(int slot) { return items[slot]; }

    /**
     * Slots above 40 throw here; Minecraft ignores them.
     */
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
