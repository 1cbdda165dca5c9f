/*
 * Mod entry point: onInitialize calls EGameRules.init, which registers every game rule.
 */
package dev.brinolin.extendedgamerules;

import net.fabricmc.api.ModInitializer;

public class EGamerulesMod implements ModInitializer {
    @Override public void onInitialize() {
        EGameRules.init();
    }
}
