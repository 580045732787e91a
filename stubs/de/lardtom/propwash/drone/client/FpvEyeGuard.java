// Stand-in for Propwash.
package de.lardtom.propwash.drone.client;

import net.minecraft.world.level.BlockGetter;
import org.joml.*;

public class FpvEyeGuard {
    public boolean bypassed;

    public boolean apply(BlockGetter level, Vector3d eye, Vector3dc pos, Vector3fc fwd, Vector3fc up, Vector3fc right, float near, float fov, double margin) {
        return !bypassed && level.solid();
    }
}
