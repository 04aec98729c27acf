/*
 * A harmful effect that, on every tick, adds a random turn to the value read by m_146908_.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class Disorganization extends BaseEffect {
	public static Disorganization instance = new Disorganization(MobEffectCategory.HARMFUL, 0x884488);

	public Disorganization(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// Turns the view at random, wider with the amplifier.
		float turn = (entity.f_19853_.f_46441_.nextFloat() - 0.5f) * 20.0f * (amplifier + 1);
		// nextFloat lies in [0, 1), so the turn lies in [-10, 10) times amplifier + 1; amplifier 1
		// gives [-20, 20).
		entity.m_146922_(entity.m_146908_() + turn);
	}
}
