/*
 * After DroneSim.choosePlane has picked a plane, clears its validity flag while noclip is active,
 * so the simulation runs as though no plane was found.
 */
package me.garvelio.pwnoclip.mixin;

import de.lardtom.propwash.sim.DroneSim;

import me.garvelio.pwnoclip.CommonClass;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gets rid of the "plane" while noclip is active.
 */

@Mixin(DroneSim.class)
public class MixinDroneSim {
    /**
     * Shadowed private field of DroneSim, which the hook writes directly.
     */
    @Shadow
    private boolean planeValid;

    @Inject(method = "choosePlane", at = @At("TAIL"))
    public void pwnoclip$bypassPlaneCheck(CallbackInfo ci) {
        // Only ever sets false, so choosePlane's own result stands whenever noclip is off.
        if (CommonClass.isNoclipActive()) planeValid = false;
    }
}
