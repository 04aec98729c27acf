/*
 * A harmful effect that adds extra downward motion on each tick the entity fails m_20096_.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Weight extends BaseEffect {
	public static Weight instance = new Weight(MobEffectCategory.HARMFUL, 0x555555);

	public Weight(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// Off the ground the entity is pulled down harder, more with the amplifier.
		if (!entity.m_20096_()) {
			Vec3 motion = entity.m_20184_();
			// The pull adds up over ticks: amplifier 1 removes 0.1 a tick, so after 3 airborne
			// ticks the motion is 0.3 lower than it would be otherwise.
			entity.m_20334_(motion.f_82479_, motion.f_82480_ - 0.05d * (amplifier + 1), motion.f_82481_);
		}
	}
}
