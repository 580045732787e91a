/*
 * Shared constants: the mod id and display name, a logger named after the display name, and the
 * client Minecraft instance cached when the class loads.
 */
package me.garvelio.pwnoclip;

import net.minecraft.client.Minecraft;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "pwnoclip";
    public static final String MOD_NAME = "Propwash: Noclip";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
    public static final Minecraft MC = Minecraft.getInstance();
}
