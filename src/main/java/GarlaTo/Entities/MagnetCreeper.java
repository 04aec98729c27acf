/*
 * A creeper variant that, on every second alive tick, pulls each entity returned by
 * getAllEntitiesInRadius within 10 toward itself by adding a fixed step on each axis to that
 * entity's motion.
 */
package GarlaTo.Entities;

import GarlaTo.CreeperUtility;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MagnetCreeper extends BaseCreeperCustomExplode {
	/**
	 * The step is added only on active ticks, which come every other tick, so the average pull is
	 * about 0.0285 per tick on each axis.
	 */
	private static final float speed = 0.057f;

	public MagnetCreeper(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
	}

	@Override
	protected void onAliveTickWork() {
		super.onAliveTickWork();

		// Odd f_19797_ values return early, so the pull runs only on even ones.
		if(this.f_19797_ % 2 != 0)
			return;

		Vec3 creeperPos = this.m_20182_();
		for (Entity entity : CreeperUtility.getAllEntitiesInRadius(Entity.class, 10.0f, this)) {
			Vec3 motion = entity.m_20184_();
			Vec3 entityPos = entity.m_20182_();
			// The sign depends only on which side of the creeper each coordinate lies, not on
			// distance. An entity at x=5 with the creeper at x=2 gets -0.057 on x; an equal
			// coordinate gets +0.057.
			motion = motion.m_82520_(entityPos.f_82479_ > creeperPos.f_82479_ ? -speed : speed,
					entityPos.f_82480_ > creeperPos.f_82480_ ? -speed : speed,
					entityPos.f_82481_ > creeperPos.f_82481_ ? -speed : speed);
			entity.m_20256_(motion);
		}
	}
}
