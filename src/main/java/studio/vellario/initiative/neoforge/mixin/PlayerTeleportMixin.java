/*
 * Vetoes a server-side player teleport before any of its work runs, asking Teleports whether the
 * destination is allowed; only x and z, as passed to teleport, reach the check.
 */
package studio.vellario.initiative.neoforge.mixin;

import java.util.Set;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.RelativeMovement;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import studio.vellario.initiative.action.Teleports;

@Mixin(ServerGamePacketListenerImpl.class)
public abstract class PlayerTeleportMixin {
    // Cancel a server-side player teleport whenever Teleports refuses the destination x/z.
    @Inject(method = "teleport(DDDFFLjava/util/Set;)V", at = @At("HEAD"), cancellable = true)
    private void initiative$gateTeleport(final double x, final double y, final double z,
                                           final float yRot, final float xRot,
                                           final Set<RelativeMovement> relative, final CallbackInfo ci) {
        // Casting through Object lets the mixin reach the listener's player field.
        if (Teleports.refuses(((ServerGamePacketListenerImpl) (Object) this).player, x, z)) {
            // Cancelling at HEAD skips the whole teleport body, so the player stays put.
            ci.cancel();
        }
    }
}
