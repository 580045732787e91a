/*
 * Appends PWNOCLIP_NOCLIP to SwitchFunction, and the other mixins look it up by name. It also
 * adjusts two SwitchFunction methods so the new constant acts as a toggle and is not counted as a
 * command.
 */
package me.garvelio.pwnoclip.mixin;

import de.lardtom.propwash.input.SwitchFunction;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Adds the noclip switch function to the SwitchFunction enum.
 */

@Mixin(SwitchFunction.class)
public enum MixinSwitchFunction {
    /**
     * Appended after the existing constants, so its ordinal is higher than every original one.
     */
    PWNOCLIP_NOCLIP;

    @Final
    @Shadow
    public static SwitchFunction COMMAND_1;
    @Shadow
    @Final
    public static int COMMAND_COUNT;

    @Inject(method = "supportsToggle", at = @At("HEAD"), cancellable = true)
    private void pwnoclip$hookSupportsToggle(CallbackInfoReturnable<Boolean> cir) {
        // Every other function keeps the original supportsToggle answer.
        if (this.name().equals("PWNOCLIP_NOCLIP")) cir.setReturnValue(true);
    }

    /* functions appended after the command range are not commands */
    @Inject(method = "command()Z", at = @At("HEAD"), cancellable = true)
    private void pwnoclip$fixCommand(CallbackInfoReturnable<Boolean> cir) {
        // Example: if COMMAND_1 has ordinal 10 and COMMAND_COUNT is 4, ordinals 14 and up,
        // including the appended noclip, return false; lower ordinals fall through to the original
        // command().
        if (this.ordinal() >= COMMAND_1.ordinal() + COMMAND_COUNT) cir.setReturnValue(false);
    }
}
