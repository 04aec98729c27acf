/*
 * A double-explosion creeper whose first explosion collects entities within firstExplosionRadius,
 * which starts at 6. The first entity is sent to a random spot by CreeperUtility.teleportEntity,
 * and the others are scattered around that spot. The creeper then moves itself there.
 */
package GarlaTo.Entities;

import GarlaTo.CreeperUtility;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class TeleportCreeper extends BaseCustomCreeperDoubleExplode {
	public TeleportCreeper(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
		// This is set after the parent constructor, so it replaces whatever value that constructor
		// assigned.
		secondFuseTime = 15;
	}

	@Override
	protected int getInitValForFirstExplosionRadius() {return 6;}

	@Override
	protected void firstExplode() {
		super.firstExplode();

		if (!this.f_19853_.f_46443_) {
			// Only first entity will be teleported at random place. Others entity will teleport to that entity
			boolean isNeedInitPos = true;
			Vec3 teleportPos = this.m_20182_();

			for(Entity entity : CreeperUtility.getAllEntitiesInRadius(Entity.class, firstExplosionRadius, this)) {
				if(isNeedInitPos) {
					// The position returned here becomes the anchor for every later entity; the
					// ranges 20, 0, 20 and 8, 0, 8 and the true flag are passed straight through.
					teleportPos = CreeperUtility.teleportEntity(entity,20, 0,20, 8,0,8, true);
					isNeedInitPos = false;
				} else {
					// Each later entity lands at anchor + 0.5 plus a uniform offset in [-0.8, 0.8)
					// on X and Z, keeping the anchor's Y. For example, a nextDouble of 0.25 gives
					// 0.5 + 0.4 - 0.8 = +0.1.
					CreeperUtility.setPositionAndUpdate(entity, teleportPos.m_7096_() + 0.5d + 1.6d * entity.f_19853_.f_46441_.nextDouble() - 0.8d, teleportPos.m_7098_(), teleportPos.m_7094_() + 0.5d + 1.6d * entity.f_19853_.f_46441_.nextDouble() - 0.8d);
				}
			}
			// This is skipped when no entity was found, so the creeper stays where it is.
			if(!isNeedInitPos) {
				CreeperUtility.setPositionAndUpdate(this, teleportPos.m_7096_() + 0.5d, teleportPos.m_7098_(), teleportPos.m_7094_() + 0.5d);
			}
		}
	}
}
