// Stand-in for Propwash.
package de.lardtom.propwash.osd;

public enum OsdElement {
    ;

    public enum Align { CENTER }
    public enum Group { STATUS }

    OsdElement(int baseCol, int baseRow, Align align, boolean classicEnabled, boolean movable, Group group) {}
}
