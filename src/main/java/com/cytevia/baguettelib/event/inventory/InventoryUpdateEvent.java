/*
 * Defines Forge bus events that describe one inventory slot of a player changing from oldStack to
 * newStack. The abstract base carries the shared fields, and each nested type names a region of
 * the inventory, with All as a type for any slot. Listeners choose what they hear by the class
 * they match on.
 */
package com.cytevia.baguettelib.event.inventory;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on the server before Inventory.setItem stores a stack that differs from the old one.
 */
public abstract class InventoryUpdateEvent extends Event {
    public final Player player;
    /**
     * An index into the whole inventory, not into the region; the test expects slot 36 to arrive
     * as Armor and slot 40 as Offhand.
     */
    public final int slot;
    public final ItemStack oldStack;
    public final ItemStack newStack;

    protected InventoryUpdateEvent(Player player, int slot, ItemStack oldStack, ItemStack newStack) {
        this.player = player;
        this.slot = slot;
        this.oldStack = oldStack;
        this.newStack = newStack;
    }

    public static class Hotbar extends InventoryUpdateEvent {
        public Hotbar(Player player, int slot, ItemStack oldStack, ItemStack newStack) {
            super(player, slot, oldStack, newStack);
        }
    }

    public static class MainInventory extends InventoryUpdateEvent {
        public MainInventory(Player player, int slot, ItemStack oldStack, ItemStack newStack) {
            super(player, slot, oldStack, newStack);
        }
    }

    public static class Armor extends InventoryUpdateEvent {
        /**
         * The armor piece the slot holds; the test expects slot 36 to be FEET.
         */
        public final EquipmentSlot equipmentSlot;

        public Armor(Player player, EquipmentSlot equipmentSlot, int slot, ItemStack oldStack, ItemStack newStack) {
            super(player, slot, oldStack, newStack);
            this.equipmentSlot = equipmentSlot;
        }
    }

    public static class Offhand extends InventoryUpdateEvent {
        public Offhand(Player player, int slot, ItemStack oldStack, ItemStack newStack) {
            super(player, slot, oldStack, newStack);
        }
    }

    /**
     * The test expects one All right after each region event for the same change.
     */
    public static class All extends InventoryUpdateEvent {
        public All(Player player, int slot, ItemStack oldStack, ItemStack newStack) {
            super(player, slot, oldStack, newStack);
        }
    }
}
