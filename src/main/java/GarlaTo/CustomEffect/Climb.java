package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Climb extends BaseEffect {
	public static Climb instance = new Climb(MobEffectCategory.BENEFICIAL, 0x88cc44);

	public Climb(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// Against a wall the entity climbs as on a ladder, faster with the amplifier.
		if (entity.f_19862_) {
			Vec3 motion = entity.m_20184_();
			entity.m_20334_(motion.f_82479_, 0.2d * (amplifier + 1), motion.f_82481_);
			entity.f_19789_ = 0.0f;
		}
	}
}
