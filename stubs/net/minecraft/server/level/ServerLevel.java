// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    /**
     * This only negates solid(), unlike Minecraft, which tests the box against block collision
     * shapes.
     */
    public boolean noBlockCollision(Entity entity, AABB box) { return !solid(); }
}
