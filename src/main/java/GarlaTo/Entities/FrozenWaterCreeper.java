/*
 * A creeper variant that ignores any damage source whose m_19384_ is true. On its first explosion
 * it fills a 10 by 5 by 10 range around itself with the default state of Blocks.f_49990_ through
 * CreeperUtility. On each alive tick it calls m_20095_ whenever m_6060_ is true.
 */
package GarlaTo.Entities;

import GarlaTo.CreeperUtility;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class FrozenWaterCreeper extends BaseCreeperCustomExplode {
	public FrozenWaterCreeper(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// This returns before the parent check, so such sources are rejected whatever the parent
		// would decide.
		if(source.m_19384_())
			return true;
		return super.m_6673_(source);
	}

	@Override
	protected void firstExplode() {
		super.firstExplode();

		// The range 10, 5, 10, the true flag and the 1.0 factor are passed through unchanged.
		CreeperUtility.blockExplosionAtEntityRange(this, Blocks.f_49990_.m_49966_(), 10, 5, 10, true, 1.0D);
	}

	@Override
	protected void onAliveTickWork() {
		super.onAliveTickWork();

		if(this.m_6060_())
			this.m_20095_();
	}
}
