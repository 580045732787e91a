/*
 * Tests the noclip feature: its switch function and key default, who may use it, what flying with
 * it turns off, and its OSD warning. The PWNOCLIP_NOCLIP constants are looked up by name because
 * the enums do not declare them. Each test first calls noclip, which resets the shared radio
 * switches and the client command tree, marks the game as singleplayer and runs one pilot tick.
 * This state is static, so a test that changes it afterwards must not rely on other tests.
 */
package me.garvelio.pwnoclip;

import com.mojang.brigadier.tree.CommandNode;
import de.lardtom.propwash.drone.*;
import de.lardtom.propwash.drone.client.*;
import de.lardtom.propwash.input.*;
import de.lardtom.propwash.input.client.*;
import de.lardtom.propwash.osd.*;
import de.lardtom.propwash.osd.client.*;
import de.lardtom.propwash.sim.*;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NoclipTest {
    static final SwitchFunction NOCLIP = SwitchFunction.valueOf("PWNOCLIP_NOCLIP");
    final QuadcopterEntity drone = new QuadcopterEntity();

    /**
     * Clearing the command root removes any gamemode node left by an earlier test, and the tick
     * sets FpvView's pilot body to the drone.
     */
    void noclip(boolean on) { // singleplayer, FPV view active
        RadioState.INSTANCE.on.clear();
        if (on) RadioState.INSTANCE.on.add(NOCLIP);
        Constants.MC.singleplayer = true;
        Constants.MC.getConnection().getCommands().getRoot().children.clear();
        new PilotSession(drone).onClientTick(Constants.MC);
    }

    @Test
    void switchFunction() throws Exception {
        assertTrue(NOCLIP.supportsToggle() && !NOCLIP.command() && SwitchFunction.COMMAND_1.command());
        assertEquals(new KeyDefaults.Entry("noclip", 0, false, false), FunctionKeys.entry(NOCLIP));
        var rows = Class.forName("de.lardtom.propwash.input.client.screen.ModesTab$Row");
        // Row is package-private, so the test reaches it by class name.
        assertEquals("[PWNOCLIP_NOCLIP]", List.of(rows.getEnumConstants()).toString());
    }

    @Test
    void whoMayNoclip() {
        noclip(true);
        // Outside singleplayer, noclip needs a gamemode node in the client command tree. Even then
        // it also needs a pilot body in the FPV view.
        Constants.MC.singleplayer = false;
        assertFalse(CommonClass.isNoclipActive());
        Constants.MC.getConnection().getCommands().getRoot().children.put("gamemode", new CommandNode<>());
        assertTrue(CommonClass.isNoclipActive());
        FpvView.setPilotBody(null);
        assertFalse(CommonClass.isNoclipActive());
    }

    @Test
    void flying() {
        ServerLevel stone = new ServerLevel(), water = new ServerLevel();
        stone.block = "stone";
        water.block = "water";
        for (boolean on : List.of(false, true)) {
            noclip(on);
            // With noclip off, stone blocks the drone, water is found, physics run, a plane is
            // chosen and the eye guard applies. With noclip on, each of these flips.
            assertEquals(List.of(on, on ? Fluid.NONE : Fluid.WATER, on, !on, !on), List.of(DronePiloting.onState(stone, drone),
                PilotSession.fluidAt(water, 0, 0, 0), drone.noPhysics, new DroneSim().plane(),
                new FpvEyeGuard().apply(stone, null, null, null, null, null, 0, 0, 0)));
        }
    }

    @Test
    void osd() {
        for (boolean on : List.of(false, true)) {
            noclip(on);
            var renderer = new OsdRenderer();
            renderer.drawElement(OsdElement.valueOf("PWNOCLIP_NOCLIP"), new OsdConfig.Slot(15, 11));
            // The caution colour 0xFFAA00 is recorded in decimal, as 16755200.
            assertEquals(on ? List.of("NOCLIP ACTIVE " + 0xFFAA00) : List.of(), renderer.drawn);
        }
    }
}
