/*
 * Strikes lightning every 10 ticks at a random point in a square around the entity. It uses
 * Lightning's strike and the end-of-tick queue.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LightningStorm extends Lightning {
	public static LightningStorm instance = new LightningStorm(MobEffectCategory.HARMFUL, 0xaaaa55);

	public LightningStorm(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	// Twice a second, at random around the entity, wider with the amplifier.
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return duration % 10 == 0;
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		// super.onPerformEffect is not called, so Lightning's own strike at the entity is not
		// queued as well.
		Level level = entity.f_19853_;
		if (!level.f_46443_) {
			// Each horizontal offset lies in [-range, range): amplifier 0 gives up to 4 blocks,
			// amplifier 1 up to 6, and the height stays the entity's.
			double range = 4.0d + 2.0d * amplifier;
			Vec3 position = entity.m_20182_().m_82520_((level.f_46441_.nextDouble() * 2 - 1) * range, 0.0d,
					(level.f_46441_.nextDouble() * 2 - 1) * range);
			addWorkAtEnd(() -> strike(level, position));
		}
	}
}
