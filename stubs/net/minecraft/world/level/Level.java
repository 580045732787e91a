// Stand-in for Minecraft: the block at the drone, by name; null is air.
package net.minecraft.world.level;

public class Level implements BlockGetter {
    public String block;

    public boolean solid() { return block != null && !block.equals("water"); }
}
