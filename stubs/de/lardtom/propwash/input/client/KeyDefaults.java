// Stand-in for Propwash.
package de.lardtom.propwash.input.client;

public class KeyDefaults {
    public record Entry(String name, int key, boolean ctrl, boolean shift) {}
}
