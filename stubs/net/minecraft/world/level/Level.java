// Stand-in for Minecraft.
package net.minecraft.world.level;

public class Level implements BlockGetter {
    public String block;

    /**
     * Minecraft's Level has no such method. Here a null block or water is not solid, and any other
     * block is.
     */
    public boolean solid() { return block != null && !block.equals("water"); }
}
