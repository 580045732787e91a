/*
 * Fabric entry point that only calls CommonClass.init, which is empty.
 */
package me.garvelio.pwnoclip;

import net.fabricmc.api.ModInitializer;

public class PWNoclip implements ModInitializer {

    @Override
    public void onInitialize() {
        CommonClass.init();
    }
}
