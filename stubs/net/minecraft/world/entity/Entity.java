// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    public boolean hasImpulse;
    public int remainingFireTicks;
    /**
     * Each stub entity builds its own Level, whereas Minecraft's Entity is given its level when
     * constructed.
     */
    private final Level level = new Level();

    public Level level() {
        return this.level;
    }

    public void igniteForSeconds(final float seconds) {
        this.remainingFireTicks = (int) (seconds * 20.0F);
    }
}
