package studio.vellario.initiative.neoforge.mixin;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.EntityHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import studio.vellario.initiative.action.StruckArrow;

/**
 * Applies an arrow's knockback and post-hurt effects to a struck target, and
 * remembers the target when the arrow is burning so it can be set alight once
 * the entity hit has been handled.
 */
@Mixin(AbstractArrow.class)
public abstract class AbstractArrowMixin implements StruckArrow {
    @Shadow
    protected abstract void doKnockback(LivingEntity target, DamageSource damage);

    @Shadow
    protected abstract void doPostHurtEffects(LivingEntity target);

    /** Target struck while this arrow was on fire; cleared after each entity hit. */
    @Unique
    private Entity initiative$burning;

    @Override
    public void initiative$struck(final LivingEntity target, final DamageSource source) {
        this.doKnockback(target, source);
        this.doPostHurtEffects(target);
        // Checked after knockback and post-hurt effects run; a target is remembered only while the
        // arrow burns.
        if (((AbstractArrow) (Object) this).isOnFire()) {
            this.initiative$burning = target;
        }
    }

    /** Sets the remembered target on fire right after the hit's fire ticks are applied. */
    @Inject(method = "onHitEntity", at = @At(value = "INVOKE",
                                             target = "Lnet/minecraft/world/entity/Entity;setRemainingFireTicks(I)V",
                                             shift = At.Shift.AFTER))
    private void initiative$igniteStruck(final EntityHitResult hit, final CallbackInfo ci) {
        // Ignites only when the entity being handled is the one remembered, so a target stored by
        // an earlier call cannot set a different entity alight.
        if (this.initiative$burning != null && this.initiative$burning == hit.getEntity()) {
            hit.getEntity().igniteForSeconds(5.0F);
        }
        // Cleared on every entity hit, matched or not, so a remembered target never carries over
        // to a later hit.
        this.initiative$burning = null;
    }
}
