// Stand-in for Propwash.
package de.lardtom.propwash.drone;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class PathCheck {
    public static boolean clear(Level level, Entity entity, AABB box, Vec3 to) { return !level.solid(); }
}
