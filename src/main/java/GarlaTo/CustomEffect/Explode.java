package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class Explode extends BaseEffect {
	public static Explode instance = new Explode(MobEffectCategory.HARMFUL, 0xff0000);

	public Explode(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	// Once a second: "explode 3" gives three blasts.
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return duration % 20 == 0;
	}

	// The entity is the source, so the blast spares it.
	protected Entity getExplosionSource(LivingEntity entity) {
		return entity;
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		Level level = entity.f_19853_;
		if (!level.f_46443_) {
			Entity source = getExplosionSource(entity);
			double x = entity.m_20185_(), y = entity.m_20186_(), z = entity.m_20189_();
			float strength = 2 * (amplifier + 1);
			// Blocks break only under mobGriefing, as in the creepers' blasts.
			Explosion.BlockInteraction interaction = level.m_46469_().m_46207_(GameRules.f_46132_) ?
					Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE;
			addWorkAtEnd(() -> level.m_46511_(source, x, y, z, strength, interaction));
		}
	}
}
