/*
 * Adds a PWNOCLIP_NOCLIP on-screen-display element at base column 15, row 11. It is centred,
 * classic-enabled, movable and in the status group, and MixinOsdRenderer draws its text.
 */
package me.garvelio.pwnoclip.mixin;

import de.lardtom.propwash.osd.OsdElement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(OsdElement.class)
public enum MixinOsdElement {
    PWNOCLIP_NOCLIP(15, 11, OsdElement.Align.CENTER, true, true, OsdElement.Group.STATUS);

    @Shadow
    MixinOsdElement(int baseCol, int baseRow, OsdElement.Align align,boolean classicEnabled, boolean movable, OsdElement.Group group) {}
}
