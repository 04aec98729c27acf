// Stand-in for the host.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

// Plain: straight toward the target, jumping when a block is in the way.
public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * Returns nothing, unlike Minecraft, whose moveTo reports whether a path was found.
     */
    public void moveTo(Entity target, double speedModifier) {
        this.target = target;
        this.speedModifier = speedModifier;
    }

    public void m_26573_() { target = null; }

    public void tick() {
        if (target == null) return;
        double dx = target.m_20185_() - mob.m_20185_(), dz = target.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 1.0) return;
        double speed = mob.getAttributeValue(Attributes.f_22279_) * speedModifier * 0.5;
        Vec3 motion = mob.m_20184_();
        boolean jump = mob.f_19862_ && mob.m_20096_();
        mob.m_20334_(dx / distance * speed, jump ? 0.5 : motion.f_82480_, dz / distance * speed);
    }
}
