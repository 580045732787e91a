// Stand-in for Propwash.
package de.lardtom.propwash.input;

public enum SwitchFunction {
    ANGLE, COMMAND_1;

    public static final int COMMAND_COUNT = 1;

    public boolean supportsToggle() { return this == ANGLE; }
    public boolean command() { return ordinal() >= COMMAND_1.ordinal(); }
}
