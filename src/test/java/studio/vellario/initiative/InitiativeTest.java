/*
 * Exercises two injected handlers by calling them through stub game classes that extend them, so
 * no Mixin runtime is needed. The inject helper finds the handler by reflection and appends a
 * fresh cancellable CallbackInfo. One test checks that a teleport is cancelled only outside the
 * world border. The other checks that a burning arrow ignites and knocks back only the target it
 * last reported as struck.
 */
package studio.vellario.initiative;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.EntityHitResult;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class InitiativeTest {
    /** Calls the object's injected handler as the woven game method would. */
    private static CallbackInfo inject(final Object target, final Object... args) throws Exception {
        // Picks the first @Inject method on the superclass, meaning the extended handler class;
        // the order of getDeclaredMethods is unspecified, so this relies on there being one such
        // method.
        final Method handler = Arrays.stream(target.getClass().getSuperclass().getDeclaredMethods())
                .filter(m -> m.isAnnotationPresent(Inject.class)).findFirst().get();
        // The extra slot holds the CallbackInfo, which the handler takes as its last parameter;
        // args must match the other parameters in count and type, or invoke throws.
        final Object[] all = Arrays.copyOf(args, args.length + 1);
        final CallbackInfo ci = new CallbackInfo(handler.getName(), true);
        all[args.length] = ci;
        handler.setAccessible(true);
        handler.invoke(target, all);
        return ci;
    }

    @Test
    public void teleportOutsideTheWorldBorderIsCancelled() throws Exception {
        final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
        // A size of 200 puts the border at |x| and |z| below 100: (50, 99) is inside, while (150,
        // 0) is outside on x; 64.0 is the y coordinate.
        connection.player.level().getWorldBorder().size = 200;
        assertFalse(inject(connection, 50.0, 64.0, 99.0, 0F, 0F, Set.of()).isCancelled());
        assertTrue(inject(connection, 150.0, 64.0, 0.0, 0F, 0F, Set.of()).isCancelled());
    }

    @Test
    public void burningArrowSetsOnlyItsStruckTargetAlight() throws Exception {
        final AbstractArrow arrow = new AbstractArrow();
        final LivingEntity target = new LivingEntity();
        arrow.onFire = true;
        arrow.initiative$struck(target, new DamageSource());
        inject(arrow, new EntityHitResult(new Entity()));
        inject(arrow, new EntityHitResult(target));
        // Hitting another entity after the strike is expected to leave the target unlit.
        assertEquals(0, target.remainingFireTicks);
        arrow.initiative$struck(target, new DamageSource());
        inject(arrow, new EntityHitResult(target));
        // 100 ticks is what the stub's igniteForSeconds gives for 5 seconds; hasImpulse is set
        // only by the stub's doKnockback.
        assertEquals(100, target.remainingFireTicks);
        assertTrue(target.hasImpulse);
    }
}
