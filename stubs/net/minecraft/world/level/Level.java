// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.world.level.border.WorldBorder;

public class Level {
    /**
     * Minecraft's Level is abstract; this one is built with no arguments and a default-size
     * border.
     */
    private final WorldBorder worldBorder = new WorldBorder();

    public WorldBorder getWorldBorder() {
        return this.worldBorder;
    }
}
