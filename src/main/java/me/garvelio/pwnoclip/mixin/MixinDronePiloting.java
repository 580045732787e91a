/*
 * Lets a drone move through blocks during noclip by changing two boolean results inside
 * DronePiloting.onState. Each hook ORs the original result with the noclip flag. A true result
 * passes through unchanged, and a false one becomes true only while noclip is active.
 */
package me.garvelio.pwnoclip.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import de.lardtom.propwash.drone.DronePiloting;

import me.garvelio.pwnoclip.CommonClass;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(DronePiloting.class)
public class MixinDronePiloting {

    /**
     * Wraps the ServerLevel.noBlockCollision result for the drone's box; forcing it true makes
     * onState treat the space as free.
     */
    @ModifyExpressionValue(method = "onState", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;noBlockCollision(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/phys/AABB;)Z"))
    private static boolean pwnoclip$bypassBlockCollisionCheck(boolean original) {
        return original || CommonClass.isNoclipActive();
    }

    /**
     * Wraps the PathCheck.clear result in the same way, so onState treats the drone's path as
     * unobstructed.
     */
    @ModifyExpressionValue(method = "onState", at = @At(value = "INVOKE", target = "Lde/lardtom/propwash/drone/PathCheck;clear(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/phys/AABB;Lnet/minecraft/world/phys/Vec3;)Z"))
    private static boolean pwnoclip$bypassPathCheck(boolean original) {
        return original || CommonClass.isNoclipActive();
    }
}
