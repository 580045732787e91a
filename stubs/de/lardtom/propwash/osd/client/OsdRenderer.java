// Stand-in for Propwash.
package de.lardtom.propwash.osd.client;

import de.lardtom.propwash.osd.*;
import java.util.*;

public class OsdRenderer {
    public final List<String> drawn = new ArrayList<>();

    public void drawElement(OsdElement element, OsdConfig.Slot logical) {}
    protected void text(OsdElement element, OsdConfig.Slot logical, String s, int color) { drawn.add(s + " " + color); }
    protected int caution() { return 0xFFAA00; }
}
