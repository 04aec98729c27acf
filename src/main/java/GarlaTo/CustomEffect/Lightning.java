/*
 * Calls down a lightning bolt at the entity once every 20 ticks of duration, on the server side
 * only. The bolt is queued through addWorkAtEnd, so it joins the level when processWorkAtEnd runs,
 * not during the entity's tick.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Lightning extends BaseEffect {
	public static Lightning instance = new Lightning(MobEffectCategory.HARMFUL, 0xffffaa);

	public Lightning(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	// Once a second.
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return duration % 20 == 0;
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		Level level = entity.f_19853_;
		if (!level.f_46443_) {
			// The position is taken now, so the bolt lands where the entity was when it was
			// queued, even if it moves before the work runs.
			Vec3 position = entity.m_20182_();
			addWorkAtEnd(() -> strike(level, position));
		}
	}

	/**
	 * LightningStorm uses this too; if m_20615_ returns null, no bolt is placed and nothing is
	 * reported.
	 */
	protected static void strike(Level level, Vec3 position) {
		LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
		if (bolt != null) {
			bolt.m_20219_(position);
			level.m_7967_(bolt);
		}
	}
}
