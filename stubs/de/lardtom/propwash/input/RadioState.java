// Stand-in for Propwash.
package de.lardtom.propwash.input;

import java.util.*;

public class RadioState {
    public static final RadioState INSTANCE = new RadioState();
    public final Set<SwitchFunction> on = new HashSet<>();

    public boolean isActive(SwitchFunction function) { return on.contains(function); }
}
