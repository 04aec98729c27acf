/*
 * A creeper variant that ignores damage sources whose m_19384_ is true and calls m_20095_ on each
 * alive tick where m_6060_ is true. On its first explosion it passes
 * CreeperUtility.liquidExplosionAtEntityRange the default state of Blocks.f_49990_ and a fluid
 * state from Fluids.f_76192_, over a 2 by 2 by 2 range with factor 1.0.
 */
package GarlaTo.Entities;

import GarlaTo.CreeperUtility;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public class WaterCreeper extends BaseCreeperCustomExplode {
    public WaterCreeper(EntityType<? extends Monster> type, Level worldIn) {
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

        // This is the same block as FrozenWaterCreeper uses, but it goes through the liquid
        // variant with a fluid state and a much smaller range.
        CreeperUtility.liquidExplosionAtEntityRange(this, Blocks.f_49990_.m_49966_(), Fluids.f_76192_.m_76145_().m_76188_(), 2, 2, 2, true, 1.0D);
    }

    @Override
    protected void onAliveTickWork() {
        super.onAliveTickWork();

        if(this.m_6060_())
            this.m_20095_();
    }
}
