// Stand-in for the host.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

// Plain: every eye is 1.5 above the feet; a solid block on the line between two eyes blocks the view.
public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) { this.mob = mob; }

    public boolean m_148306_(Entity entity) {
        Vec3 from = mob.m_20182_().m_82520_(0, 1.5, 0), to = entity.m_20182_().m_82520_(0, 1.5, 0);
        int steps = (int)Math.ceil(from.distanceTo(to) * 10);
        for (int i = 1; i < steps; i++) {
            double t = (double)i / steps;
            BlockPos pos = new BlockPos(from.f_82479_ + (to.f_82479_ - from.f_82479_) * t, from.f_82480_ + (to.f_82480_ - from.f_82480_) * t,
                    from.f_82481_ + (to.f_82481_ - from.f_82481_) * t);
            if (mob.f_19853_.m_8055_(pos).m_60767_().m_76334_()) return false;
        }
        return true;
    }
}
