// Stand-in for Propwash.
package de.lardtom.propwash.drone;

import net.minecraft.world.entity.Entity;

public class QuadcopterEntity extends Entity {}
