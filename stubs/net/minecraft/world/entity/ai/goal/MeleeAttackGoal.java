// Stand-in for the host.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

// Plain: walks up to the target.
public class MeleeAttackGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;

    /**
     * Ignores its last argument.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    /**
     * Only moves; unlike Minecraft's goal, it never attacks.
     */
    @Override
    public void m_8037_() { mob.m_21573_().moveTo(mob.m_5448_(), speedModifier); }

    @Override
    public void m_8041_() { mob.m_21573_().m_26573_(); }
}
