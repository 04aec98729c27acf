// Stand-in for the host.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

// Targets the nearest living entity of the class within the mob's follow range.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetClass;
    private T found;

    /**
     * mustSee is ignored here; Minecraft's goal needs line of sight when it is true.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetClass, boolean mustSee) {
        this.mob = mob;
        this.targetClass = targetClass;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    private double range() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

    @Override
    public boolean m_8036_() {
        double r = range();
        // A cube here; Minecraft's box reaches only 4 blocks up and down.
        AABB area = new AABB(mob.m_20185_() - r, mob.m_20186_() - r, mob.m_20189_() - r, mob.m_20185_() + r, mob.m_20186_() + r, mob.m_20189_() + r);
        found = mob.f_19853_.m_6443_(targetClass, area, (entity) -> entity.m_6084_() && entity != mob).stream()
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return found != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && mob.m_20280_(target) <= range() * range();
    }

    @Override
    public void m_8056_() { mob.m_6710_(found); }

    @Override
    public void m_8041_() { mob.m_6710_(null); }
}
