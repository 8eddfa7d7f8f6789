// Stand-in for Minecraft's WorldBorder, centred on 0/0.
package net.minecraft.world.level.border;

public class WorldBorder {
    public double size = 5.9999968E7;

    public boolean isWithinBounds(final double x, final double z) {
        return Math.abs(x) < this.size / 2 && Math.abs(z) < this.size / 2;
    }
}
