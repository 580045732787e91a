// Stand-in for Propwash.
package de.lardtom.propwash.sim;

public class DroneSim {
    private boolean planeValid;

    private void choosePlane() { planeValid = true; }
    public boolean plane() { choosePlane(); return planeValid; }
}
