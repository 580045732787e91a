// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ClientPacketListener connection = new ClientPacketListener();
    public boolean singleplayer;

    public static Minecraft getInstance() { return INSTANCE; }
    public ClientPacketListener getConnection() { return connection; }
    /**
     * This reads a settable flag, unlike Minecraft, which checks for a running integrated server.
     */
    public boolean hasSingleplayerServer() { return singleplayer; }
}
