package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class Fire extends BaseEffect {
	public static Fire instance = new Fire(MobEffectCategory.HARMFUL, 0xff6600);

	public Fire(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// Keeps the entity burning while the effect lasts, and longer after it with the amplifier.
		entity.m_20254_(1 + amplifier);
	}
}
