// Stand-in for Minecraft's AbstractArrow; extends its mixin where the Mixin runtime would weave it in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import studio.vellario.initiative.neoforge.mixin.AbstractArrowMixin;

public class AbstractArrow extends AbstractArrowMixin {
    public boolean onFire;

    public boolean isOnFire() {
        return this.onFire;
    }

    @Override
    protected void doKnockback(final LivingEntity target, final DamageSource damage) {
        target.hasImpulse = true;
    }

    @Override
    protected void doPostHurtEffects(final LivingEntity target) {
    }
}
