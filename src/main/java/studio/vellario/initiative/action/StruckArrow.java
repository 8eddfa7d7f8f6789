package studio.vellario.initiative.action;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/** An arrow that can be told it struck a target. */
public interface StruckArrow {
    void initiative$struck(LivingEntity target, DamageSource source);
}
