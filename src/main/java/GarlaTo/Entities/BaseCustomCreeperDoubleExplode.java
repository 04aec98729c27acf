/*
 * When the fuse completes, firstExplode blasts at firstExplosionRadius on the server and sets
 * state 2, which stops further swelling. It then schedules secondExplode with ScheduleManager
 * after secondFuseTime ticks. That later call does the full explosionRadius blast and removes the
 * creeper, but only if it is still alive then.
 */
package GarlaTo.Entities;

import GarlaTo.ScheduleManager;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Explodes twice: a first blast of firstExplosionRadius, then, secondFuseTime ticks later, the
 * full one.
 */
public class BaseCustomCreeperDoubleExplode extends BaseCreeperCustomExplode {
	protected int secondFuseTime = 40;
	/**
	 * This is set during construction through an overridable method, so subclasses change the
	 * first radius by overriding getInitValForFirstExplosionRadius.
	 */
	protected float firstExplosionRadius = getInitValForFirstExplosionRadius();

	public BaseCustomCreeperDoubleExplode(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22276_, 30.0D);
	}

	protected int getInitValForFirstExplosionRadius() {
		return 2;
	}

	@Override
	protected void firstExplode() {
		if (this.f_19853_.f_46443_) {
			return;
		}
		explode(firstExplosionRadius);
		setCreeperState(2);
		ScheduleManager.getInstance().addTask(this::secondExplode, secondFuseTime);
	}

	protected void secondExplode() {
		// If the creeper died during the delay, the second blast is skipped.
		if (this.m_6084_()) {
			explode(explosionRadius);
			this.m_146870_();
		}
	}
}
