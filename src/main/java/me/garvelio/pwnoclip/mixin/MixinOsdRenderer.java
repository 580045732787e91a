/*
 * Draws the noclip OSD element. At the start of each drawElement call, if the element is the added
 * PWNOCLIP_NOCLIP and noclip is active, it writes "NOCLIP ACTIVE" in the caution colour.
 */
package me.garvelio.pwnoclip.mixin;

import de.lardtom.propwash.osd.OsdConfig;
import de.lardtom.propwash.osd.OsdElement;
import de.lardtom.propwash.osd.client.OsdRenderer;

import me.garvelio.pwnoclip.CommonClass;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OsdRenderer.class)
public abstract class MixinOsdRenderer {

    @Shadow
    protected abstract void text(OsdElement element, OsdConfig.Slot logical, String s, int color);

    @Shadow
    protected abstract int caution();

    /**
     * The hook does not cancel, so the original drawElement still runs afterwards for the same
     * element.
     */
    @Inject(method = "drawElement", at = @At("HEAD"))
    private void pwnoclip$hookDrawElement(OsdElement element, OsdConfig.Slot logical, CallbackInfo ci) {
        // The element is matched by name because the constant exists only at runtime, so a direct
        // OsdElement reference to it would not compile. When noclip is off, nothing is drawn.
        if (element.name().equals("PWNOCLIP_NOCLIP") && CommonClass.isNoclipActive()) {
            this.text(element, logical, "NOCLIP ACTIVE", this.caution());
        }
    }
}
