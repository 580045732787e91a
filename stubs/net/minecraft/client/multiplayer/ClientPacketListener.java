// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import com.mojang.brigadier.CommandDispatcher;

public class ClientPacketListener {
    /**
     * The dispatcher starts empty and is never replaced here, unlike Minecraft, which swaps in the
     * server's command tree when the server sends it.
     */
    private final CommandDispatcher<ClientSuggestionProvider> commands = new CommandDispatcher<>();

    public CommandDispatcher<ClientSuggestionProvider> getCommands() { return commands; }
}
