/*
 * Hooks the start of Inventory.setItem so that it can compare the stack still at the index with
 * the incoming one before the write happens. When the two differ and f_46443_ is false, it posts
 * InventoryUpdateEvents on the Forge event bus. The index picks one slot-specific event: 0–8
 * Hotbar, 9–35 MainInventory, 36–39 Armor, 40 Offhand. A catch-all All event then follows for
 * every index that got past the early returns.
 */
package com.cytevia.baguettelib.mixin;

import com.cytevia.baguettelib.event.inventory.InventoryUpdateEvent;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Inventory.class)
public class InventoryMixin {

    @Inject(method = "setItem", at = @At("HEAD"))
    private void onSetItem(int index, ItemStack stack, CallbackInfo ci) {
        Inventory inventory = (Inventory) (Object) this;
        // Because the injection runs at HEAD, this still reads the stack that setItem is about to
        // replace.
        ItemStack oldStack = inventory.m_8020_(index);

        // When m_41728_ judges the old and new stacks equal, the method returns without posting
        // any event.
        if (ItemStack.m_41728_(oldStack, stack)) {
            return;
        }

        // When f_46443_ is set, no event is posted for any slot.
        if (inventory.f_35978_.m_9236_().f_46443_) {
            return;
        }

        if (index >= 0 && index < 9) {
            MinecraftForge.EVENT_BUS.post(new InventoryUpdateEvent.Hotbar(inventory.f_35978_, index, oldStack, stack));

        } else if (index >= 9 && index < 36) {
            MinecraftForge.EVENT_BUS.post(new InventoryUpdateEvent.MainInventory(inventory.f_35978_, index, oldStack, stack));

        } else if (index == 40) {
            MinecraftForge.EVENT_BUS.post(new InventoryUpdateEvent.Offhand(inventory.f_35978_, index, oldStack, stack));

        } else if (index >= 36 && index < 40) {
            // Armor slots: 36 = feet, 37 = legs, 38 = chest, 39 = head
            EquipmentSlot armorSlot = switch (index) {
                case 36 -> EquipmentSlot.FEET;
                case 37 -> EquipmentSlot.LEGS;
                case 38 -> EquipmentSlot.CHEST;
                case 39 -> EquipmentSlot.HEAD;
                // This is unreachable, because the enclosing branch only admits indices 36 to 39.
                default -> null;
            };

            if (armorSlot != null) {
                MinecraftForge.EVENT_BUS.post(new InventoryUpdateEvent.Armor(inventory.f_35978_, armorSlot, index, oldStack, stack));
            }
        }

        // Any index not filtered out above reaches this line, even one outside every range; for
        // example, index 41 gets only this event.
        MinecraftForge.EVENT_BUS.post(new InventoryUpdateEvent.All(inventory.f_35978_, index, oldStack, stack));
    }
}
