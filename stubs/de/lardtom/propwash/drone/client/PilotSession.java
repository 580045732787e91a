// Stand-in for Propwash.
package de.lardtom.propwash.drone.client;

import de.lardtom.propwash.drone.QuadcopterEntity;
import de.lardtom.propwash.sim.Fluid;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import org.jspecify.annotations.Nullable;

public class PilotSession {
    private @Nullable QuadcopterEntity drone;

    public PilotSession(QuadcopterEntity drone) { this.drone = drone; }
    public void onClientTick(Minecraft mc) { FpvView.setPilotBody(drone); }
    public static Fluid fluidAt(Level level, double x, double y, double z) { return "water".equals(level.block) ? Fluid.WATER : Fluid.NONE; }
}
