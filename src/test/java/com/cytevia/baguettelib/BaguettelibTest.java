/*
 * Checks inventory slot events, flight toggling, legacy curio slot decoding and the Fabric entry
 * point. An instance listener copies every event on the static Forge bus into posted, so tests can
 * assert exact types and order. Listeners from earlier instances stay registered, which is why the
 * flight listener checks the player.
 */
package com.cytevia.baguettelib;

import static org.junit.jupiter.api.Assertions.*;

import com.cytevia.baguettelib.event.entity.CreativeFlightEvent.*;
import com.cytevia.baguettelib.event.inventory.InventoryUpdateEvent.*;
import com.cytevia.baguettelib.player.fabric.PlayerActivityFabricHandler;
import com.mojang.serialization.DynamicOps;
import java.util.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.network.protocol.game.ServerboundPlayerAbilitiesPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class BaguettelibTest {
    private final List<Object> posted = new ArrayList<>();
    private final ServerPlayer player = new ServerPlayer(new Level(false));

    {
        MinecraftForge.EVENT_BUS.addListener(posted::add);
    }

    @Test
    void slotChangesPostTheirSlotEventThenAllOnTheServerOnly() {
        Inventory inventory = new Inventory(player);
        ItemStack boots = new ItemStack("boots", 1);
        // Expected events: slot 8 Hotbar, 9 MainInventory, 36 Armor and 40 Offhand, each followed
        // by All; the second 36 stores an equal stack, so it posts nothing.
        for (int slot : new int[] {8, 9, 36, 36, 40}) {
            inventory.setItem(slot, boots);
        }
        // This player is client side, and the exact list assertion requires this write to post
        // nothing.
        new Inventory(new ServerPlayer(new Level(true))).setItem(0, boots);
        assertEquals(List.of(Hotbar.class, All.class, MainInventory.class, All.class, Armor.class, All.class, Offhand.class, All.class), posted.stream().map(Object::getClass).toList());
        assertEquals(EquipmentSlot.FEET, ((Armor) posted.get(4)).equipmentSlot);
    }

    @Test
    void flightToggleIsAppliedUnlessCanceledOrKept() {
        ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(player);
        player.m_150110_().f_35936_ = true;
        connection.handlePlayerAbilities(new ServerboundPlayerAbilitiesPacket(true));
        // Cancels each request to stop flying and forces every request to false.
        MinecraftForge.EVENT_BUS.addListener(event -> { if (event instanceof Toggle toggle && toggle.player == player) { toggle.setCanceled(!toggle.getFlightState()); toggle.setFlightState(false); } });
        connection.handlePlayerAbilities(new ServerboundPlayerAbilitiesPacket(false));
        // With flying reset by hand, the third request, rewritten to false, leaves the state
        // unchanged.
        player.m_150110_().f_35935_ = false;
        connection.handlePlayerAbilities(new ServerboundPlayerAbilitiesPacket(true));
        assertInstanceOf(Changed.class, posted.get(1));
        // Flying ends false, two ability syncs reached the client, and only the first request
        // posted a Changed after its Toggle.
        assertEquals(List.of(false, 2, 4), List.of(player.m_150110_().f_35935_, player.abilitiesSent, posted.size()));
    }

    @Test
    void legacyCurioSlotDataDecodesIntoCustomData() {
        Map<String, Object> current = Map.of("damage", 3);
        // A patch without the legacy key must come back as the same object.
        assertSame(current, decode(current));
        // The legacy key moves into minecraft:custom_data beside its entries, and its '!' removal
        // entry is dropped.
        assertEquals(Map.of("damage", 3, "minecraft:custom_data", Map.of("kept", 1, "baguettelib:curio_slot_data", 2)),
            decode(Map.of("damage", 3, "minecraft:custom_data", Map.of("kept", 1), "baguettelib:curio_slot_data", 2, "!baguettelib:curio_slot_data", 0)));
    }

    private static Object decode(Object input) {
        return DataComponentPatch.CODEC.decode(new DynamicOps<>(), input).result().get().getFirst().components();
    }

    @Test
    void fabricEntryPointRecordsPlayersJoining() {
        new BaguettelibFabric().onInitialize();
        // Fires each registered JOIN listener as a join would.
        ServerPlayConnectionEvents.JOIN.forEach(join -> join.onPlayReady(new ServerGamePacketListenerImpl(player), null, null));
        assertNotNull(PlayerActivityFabricHandler.getLastSeen(player.m_20148_()));
    }
}
