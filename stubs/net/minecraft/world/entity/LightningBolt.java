// Stand-in for the host.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

// Strikes on its first tick: fire where it lands, harm and fire to entities within 3 blocks.
public class LightningBolt extends Entity {
    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        if (f_19797_++ == 0) {
            BlockPos pos = m_142538_();
            // Places fire only at its own block, and only if that block is air; Minecraft's bolt
            // may also set nearby blocks alight.
            if (f_19853_.m_46859_(pos)) f_19853_.m_7731_(pos, Blocks.f_50083_.m_49966_(), 11);
            AABB area = new AABB(m_20185_() - 3, m_20186_() - 3, m_20189_() - 3, m_20185_() + 3, m_20186_() + 6, m_20189_() + 3);
            for (Entity entity : f_19853_.m_6443_(Entity.class, area, (entity) -> entity != this)) {
                entity.m_20254_(8);
                entity.m_6469_(DamageSource.LIGHTNING_BOLT, 5.0F);
            }
        } else if (f_19797_ > 2) {
            m_146870_();
        }
    }
}
