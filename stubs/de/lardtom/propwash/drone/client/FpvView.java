// Stand-in for Propwash.
package de.lardtom.propwash.drone.client;

public class FpvView {
    private static Object pilotBody;

    public static boolean active() { return pilotBody != null; }
    public static void setPilotBody(Object body) { pilotBody = body; }
}
