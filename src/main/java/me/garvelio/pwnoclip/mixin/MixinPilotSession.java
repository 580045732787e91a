/*
 * Changes the client pilot session during noclip in two ways: it sets the piloted drone's
 * noPhysics flag every client tick, and it makes fluid lookups report no fluid.
 */
package me.garvelio.pwnoclip.mixin;

import de.lardtom.propwash.drone.QuadcopterEntity;
import de.lardtom.propwash.drone.client.PilotSession;
import de.lardtom.propwash.sim.Fluid;

import me.garvelio.pwnoclip.CommonClass;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PilotSession.class)
public abstract class MixinPilotSession {
    @Shadow
    private @Nullable QuadcopterEntity drone;

    /**
     * Runs right after FpvView.setPilotBody inside onClientTick, once for each tick that reaches
     * that call.
     */
    @Inject(method = {"onClientTick"}, at = {@At(value = "INVOKE", target = "Lde/lardtom/propwash/drone/client/FpvView;setPilotBody(Ljava/lang/Object;)V", shift = At.Shift.AFTER)})
    private void pwnoclip$hookOnClientTick(Minecraft mc, CallbackInfo ci) {
        // The flag is assigned both ways, so turning noclip off restores physics on the next tick;
        // the step is skipped while no drone is bound.
        if (this.drone != null) this.drone.noPhysics = CommonClass.isNoclipActive();
    }

    /**
     * Static, to match the static fluidAt; cancelling at its head skips the world lookup entirely.
     */
    @Inject(method = "fluidAt", at = @At("HEAD"), cancellable = true)
    private static void pwnoclip$hookFluidAt(Level level, double x, double y, double z, CallbackInfoReturnable<Fluid> cir) {
        // no fluid anywhere while noclip is active
        if (CommonClass.isNoclipActive()) cir.setReturnValue(Fluid.NONE);
    }
}
