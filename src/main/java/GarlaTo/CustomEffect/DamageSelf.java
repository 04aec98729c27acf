/*
 * A harmful effect with one shared static instance. On each perform call it first runs the base
 * work, then calls m_46511_ centred on the affected entity, using Explosion.BlockInteraction.NONE
 * and a strength that grows with the amplifier. It also overrides m_8093_ to return true.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;

public class DamageSelf extends BaseEffect {
	public static DamageSelf instance = new DamageSelf(MobEffectCategory.HARMFUL, 0xffff55);

	public DamageSelf(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// The explosion is triggered only when f_46443_ on the entity's f_19853_ is false.
		if (!entity.f_19853_.f_46443_) {
			// Strength is 2 per level: amplifier 0 gives 2 and amplifier 2 gives 6.
			float strength = 2 * (amplifier + 1);
			entity.f_19853_.m_46511_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), strength, Explosion.BlockInteraction.NONE);
		}
	}

	@Override
	public boolean m_8093_() { return true; }
}
