/*
 * Adds a PWNOCLIP_NOCLIP constant to the ModesTab.Row enum so the modes screen gets a row for the
 * noclip switch.
 */
package me.garvelio.pwnoclip.mixin;

import de.lardtom.propwash.input.SwitchFunction;
import de.lardtom.propwash.input.client.KeyDefaults;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(targets = "de.lardtom.propwash.input.client.screen.ModesTab$Row")
public enum MixinModesTab {
    PWNOCLIP_NOCLIP(SwitchFunction.valueOf("PWNOCLIP_NOCLIP"), new KeyDefaults.Entry("noclip", 0, false, false));

    /**
     * Shadows Row's constructor so the constant above can call it; the empty body is never used,
     * since the target's constructor runs.
     */
    @Shadow
    MixinModesTab(@Nullable SwitchFunction sw, KeyDefaults.Entry key) {}
}
