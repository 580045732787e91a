// Stand-in for Propwash.
package de.lardtom.propwash.input.client;

import de.lardtom.propwash.input.SwitchFunction;

public class FunctionKeys {
    public static KeyDefaults.Entry entry(SwitchFunction function) {
        return new KeyDefaults.Entry(function.name().toLowerCase(), 0, false, false);
    }
}
