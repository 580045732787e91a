/*
 * Decides whether noclip is in effect, and every mixin in the mod asks it before changing drone
 * behaviour. Noclip counts only when three things hold: the bound switch is on, the first-person
 * drone view is active, and the player either has the gamemode command or is in singleplayer.
 */
package me.garvelio.pwnoclip;

import com.mojang.brigadier.CommandDispatcher;

import de.lardtom.propwash.drone.client.FpvView;
import de.lardtom.propwash.input.RadioState;
import de.lardtom.propwash.input.SwitchFunction;

import net.minecraft.client.multiplayer.ClientSuggestionProvider;

public class CommonClass {
    public static void init() {}

    // Noclip is allowed when the gamemode command is available or in singleplayer
    public static boolean canUseNoclip() {
        // Reads the command tree the server sent, so this needs a live connection and should only
        // be called while in a world.
        CommandDispatcher<ClientSuggestionProvider> commands = Constants.MC.getConnection().getCommands();
        return commands.getRoot().getChild("gamemode") != null || Constants.MC.hasSingleplayerServer();
    }

    public static boolean isNoclipActive() {
        // Looks up the constant that MixinSwitchFunction adds to the enum; valueOf throws if that
        // constant was not injected.
        boolean isNoclipKeyActive = RadioState.INSTANCE.isActive(SwitchFunction.valueOf("PWNOCLIP_NOCLIP"));
        // Because && short-circuits, the command-tree check runs only after the switch and view
        // checks both pass.
        return isNoclipKeyActive && FpvView.active() && canUseNoclip();
    }
}
