/*
 * Turns off the first-person camera eye guard during noclip by making FpvEyeGuard.apply read its
 * bypassed field as true.
 */
package me.garvelio.pwnoclip.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import de.lardtom.propwash.drone.client.FpvEyeGuard;

import me.garvelio.pwnoclip.CommonClass;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(FpvEyeGuard.class)
public class MixinFpvEyeGuard {

    /**
     * Changes only the value that apply reads at each GETFIELD of bypassed in this exact overload;
     * the stored field itself is left untouched.
     */
    @ModifyExpressionValue(at = @At(value = "FIELD", target = "Lde/lardtom/propwash/drone/client/FpvEyeGuard;bypassed:Z", opcode = Opcodes.GETFIELD), method = "apply(Lnet/minecraft/world/level/BlockGetter;Lorg/joml/Vector3d;Lorg/joml/Vector3dc;Lorg/joml/Vector3fc;Lorg/joml/Vector3fc;Lorg/joml/Vector3fc;FFD)Z")
    private boolean pwnoclip$bypassFpvEyeGuard(boolean original) {
        return original || CommonClass.isNoclipActive();
    }
}
