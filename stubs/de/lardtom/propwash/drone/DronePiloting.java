// Stand-in for Propwash.
package de.lardtom.propwash.drone;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.*;

public class DronePiloting {
    public static boolean onState(ServerLevel level, QuadcopterEntity drone) {
        return level.noBlockCollision(drone, new AABB()) && PathCheck.clear(level, drone, new AABB(), new Vec3());
    }
}
