/*
 * Supplies the default key-binding entry for the added noclip switch function, which
 * FunctionKeys.entry has no case for.
 */
package me.garvelio.pwnoclip.mixin;

import de.lardtom.propwash.input.SwitchFunction;
import de.lardtom.propwash.input.client.FunctionKeys;
import de.lardtom.propwash.input.client.KeyDefaults;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FunctionKeys.class)
public class MixinFunctionKeys {
    /**
     * Cancels at the start of entry with a fixed entry only for the noclip function; every other
     * function falls through to the original code.
     */
    @Inject(method = "entry", at = @At("HEAD"), cancellable = true)
    private static void pwnoclip$hookEntry(SwitchFunction function, CallbackInfoReturnable<KeyDefaults.Entry> cir) {
        if (function.name().equals("PWNOCLIP_NOCLIP")) {
            // Uses the same arguments as the Row constant in MixinModesTab, so change both
            // together.
            cir.setReturnValue(new KeyDefaults.Entry("noclip", 0, false, false));
        }
    }
}
