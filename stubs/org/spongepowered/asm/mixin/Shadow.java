// Stand-in for Fabric Mixin 0.17.1's @Shadow, which may also stand on a constructor.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

@Target({ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface Shadow {
    String prefix() default "shadow$";
    boolean remap() default true;
    String[] aliases() default {};
}
