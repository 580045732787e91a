// Stand-in for Propwash.
package de.lardtom.propwash.input.client.screen;

import de.lardtom.propwash.input.SwitchFunction;
import de.lardtom.propwash.input.client.KeyDefaults;
import org.jspecify.annotations.Nullable;

public class ModesTab {
    enum Row {
        ;

        Row(@Nullable SwitchFunction sw, KeyDefaults.Entry key) {}
    }
}
