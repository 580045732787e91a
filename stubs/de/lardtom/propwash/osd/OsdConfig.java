// Stand-in for Propwash.
package de.lardtom.propwash.osd;

public class OsdConfig {
    public record Slot(int col, int row) {}
}
