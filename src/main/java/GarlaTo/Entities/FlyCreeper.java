/*
 * A double-blast creeper that, once its first blast puts it in state 2, clears what blocks its way
 * and rises until the second blast.
 */
package GarlaTo.Entities;

import GarlaTo.BlockUtility;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FlyCreeper extends BaseCustomCreeperDoubleExplode {
	private static final double riseSpeed = 0.3d;

	public FlyCreeper(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
	}

	// Between its blasts it rises, breaking through what is above it.
	@Override
	protected void onAliveTickWork() {
		super.onAliveTickWork();

		if (getCreeperState() == 2) {
			BlockUtility.ClearUpMovingWay(this);
			Vec3 motion = this.m_20184_();
			// The vertical motion is set to 0.3 each tick, not added to, so the climb stays
			// steady.
			this.m_20334_(motion.f_82479_, riseSpeed, motion.f_82481_);
		}
	}
}
