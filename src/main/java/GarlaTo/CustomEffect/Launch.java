/*
 * A neutral effect that, on every tick, sets vertical motion to a speed from getLaunchSpeed, which
 * subclasses can override.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Launch extends BaseEffect {
	public static Launch instance = new Launch(MobEffectCategory.NEUTRAL, 0x55ffff);

	public Launch(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	/**
	 * Amplifier 0 gives 0.3 and amplifier 2 gives 0.5; LaunchFast overrides this.
	 */
	protected double getLaunchSpeed(int amplifier) {
		return 0.3d + 0.1d * amplifier;
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// Lifts the entity on every tick of the effect; horizontal motion is kept.
		Vec3 motion = entity.m_20184_();
		entity.m_20334_(motion.f_82479_, getLaunchSpeed(amplifier), motion.f_82481_);
	}
}
