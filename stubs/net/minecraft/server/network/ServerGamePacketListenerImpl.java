// Stand-in for Minecraft's ServerGamePacketListenerImpl; extends its mixin where the Mixin runtime would weave it in.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;
import studio.vellario.initiative.neoforge.mixin.PlayerTeleportMixin;

public class ServerGamePacketListenerImpl extends PlayerTeleportMixin {
    public final ServerPlayer player = new ServerPlayer();
}
