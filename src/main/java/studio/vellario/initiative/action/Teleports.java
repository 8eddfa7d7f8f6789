package studio.vellario.initiative.action;

import net.minecraft.server.level.ServerPlayer;

public final class Teleports {
    /** True when the destination x/z lies outside the world border of the player's level. */
    public static boolean refuses(final ServerPlayer player, final double x, final double z) {
        return !player.level().getWorldBorder().isWithinBounds(x, z);
    }
}
