// Stand-in for the host.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

// Plain: breaks every block in the sphere but bedrock and liquids, hurts and pushes entities
// within twice the radius, the source spared.
public class Explosion {
    public enum BlockInteraction { NONE, BREAK, DESTROY }

    private final Level level;
    private final Entity source;
    private final Vec3 center;
    private final float radius;
    private final BlockInteraction interaction;
    public int brokenBlocks, hitEntities;

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, BlockInteraction interaction) {
        this.level = level;
        this.source = source;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
        this.interaction = interaction;
    }

    public void explode() {
        if (interaction != BlockInteraction.NONE) {
            int r = Mth.m_14165_(radius);
            BlockPos base = new BlockPos(center);
            for (int dx = -r; dx <= r; dx++)
                for (int dy = -r; dy <= r; dy++)
                    for (int dz = -r; dz <= r; dz++) {
                        BlockPos pos = base.m_142082_(dx, dy, dz);
                        BlockState state = level.m_8055_(pos);
                        // Every block in the sphere breaks here regardless of resistance;
                        // Minecraft's rays lose strength through blocks, so tough ones stop them.
                        if (dx * dx + dy * dy + dz * dz <= radius * radius && !state.m_60795_()
                                && !state.m_60767_().m_76332_() && state.block != Blocks.BEDROCK && level.m_46961_(pos, true))
                            brokenBlocks++;
                    }
        }
        double reach = radius * 2;
        AABB area = new AABB(center.f_82479_ - reach, center.f_82480_ - reach, center.f_82481_ - reach,
                center.f_82479_ + reach, center.f_82480_ + reach, center.f_82481_ + reach);
        for (Entity entity : level.m_6443_(Entity.class, area, (entity) -> entity != source)) {
            double distance = entity.m_20182_().distanceTo(center);
            if (distance > reach) continue;
            double impact = 1 - distance / reach;
            // Minecraft's formula, except that the share of the entity seen from the centre is not
            // weighed in, so walls give no cover.
            entity.m_6469_(DamageSource.EXPLOSION, (float)((impact * impact + impact) / 2 * 7 * reach + 1));
            Vec3 away = distance > 0 ? entity.m_20182_().m_82520_(-center.f_82479_, -center.f_82480_, -center.f_82481_) : new Vec3(0, 1, 0);
            double scale = impact / Math.max(distance, 1);
            entity.m_20256_(entity.m_20184_().m_82520_(away.f_82479_ * scale, away.f_82480_ * scale, away.f_82481_ * scale));
            hitEntities++;
        }
        System.out.println("[host] explosion at " + center + " radius " + radius + " (" + interaction + "): "
                + brokenBlocks + " blocks broken, " + hitEntities + " entities hit");
    }
}
