// Stand-in for Propwash.
package de.lardtom.propwash.sim;

public enum Fluid { NONE, WATER }
