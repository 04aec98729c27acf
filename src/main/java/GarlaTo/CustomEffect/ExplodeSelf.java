/*
 * Keeps Explode's once-a-second blasts but passes a null source entity, so the blast is not tied
 * to the affected entity.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ExplodeSelf extends Explode {
	public static ExplodeSelf instance = new ExplodeSelf(MobEffectCategory.HARMFUL, 0xaa0000);

	public ExplodeSelf(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	// No source, so the blast hurts the entity itself too.
	@Override
	protected Entity getExplosionSource(LivingEntity entity) {
		return null;
	}
}
