/*
 * A creeper variant with the same m_19384_ damage immunity and m_6060_/m_20095_ tick handling as
 * the water creepers. Its first explosion places the default state of Blocks.f_49991_, with a
 * fluid state from Fluids.f_76194_, over a 3 by 3 by 3 range. It also calls makeAroundBlocksFire2D
 * on every alive tick.
 */
package GarlaTo.Entities;

import GarlaTo.CreeperUtility;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public class MagmaCreeper extends BaseCreeperCustomExplode {
    public MagmaCreeper(EntityType<? extends Monster> type, Level worldIn) {
        super(type, worldIn);
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        if(source.m_19384_())
            return true;
        return super.m_6673_(source);
    }

    @Override
    protected void firstExplode() {
        super.firstExplode();

        // The factor here is 0.4, against the 1.0 used by the water variants, with the range the
        // same on all three axes.
        CreeperUtility.liquidExplosionAtEntityRange(this, Blocks.f_49991_.m_49966_(), Fluids.f_76194_.m_76145_().m_76188_(), 3, 3, 3, true, 0.4D);
    }

    // Burn everything as usual fire
    @Override
    protected void onAliveTickWork() {
        super.onAliveTickWork();

        // This runs on every tick, before the m_6060_ check and independent of it.
        CreeperUtility.makeAroundBlocksFire2D(this, 1.0f, 0.7d);
        if(this.m_6060_())
            this.m_20095_();
    }
}
