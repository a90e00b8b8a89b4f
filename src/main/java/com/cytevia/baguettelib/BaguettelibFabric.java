/*
 * Fabric mod entry point that registers the player-activity handler first, then runs the shared
 * initialization.
 */
package com.cytevia.baguettelib;

import com.cytevia.baguettelib.player.fabric.PlayerActivityFabricHandler;

import net.fabricmc.api.ModInitializer;

public class BaguettelibFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        PlayerActivityFabricHandler.register();
        CommonClass.init();
    }
}
