/*
 * A neutral effect that calls PushBack.updateSpeed on every tick: amplifier 0 passes 3, amplifier
 * 1 passes 6, and messages from updateSpeed go through logOnce.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class PushBackFast extends BaseEffect {
	public static PushBackFast instance = new PushBackFast(MobEffectCategory.NEUTRAL, 0xff5500);

	public PushBackFast(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// The push of PushBack at (amplifier + 1) * 3.
		PushBack.updateSpeed(entity, (amplifier + 1) * 3, this::logOnce);
	}
}
