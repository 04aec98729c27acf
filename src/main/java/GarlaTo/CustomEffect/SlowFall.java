/*
 * A beneficial effect that, on every tick, limits how fast the entity falls and resets f_19789_
 * while it falls.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class SlowFall extends BaseEffect {
	public static SlowFall instance = new SlowFall(MobEffectCategory.BENEFICIAL, 0xffffff);

	public SlowFall(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// Falling is capped, slower with the amplifier, and does no harm.
		Vec3 motion = entity.m_20184_();
		if (motion.f_82480_ < 0) {
			// The limit is -0.1 / (amplifier + 1): amplifier 0 allows -0.1 and amplifier 1 allows
			// -0.05, and upward motion is left alone.
			entity.m_20334_(motion.f_82479_, Math.max(motion.f_82480_, -0.1d / (amplifier + 1)), motion.f_82481_);
			entity.f_19789_ = 0.0f;
		}
	}
}
