/*
 * Gives players flight while the effect lasts, at a speed that grows with the amplifier. It takes
 * flight away when the effect is removed, unless f_35937_ is set. Entities that are not players
 * are ignored.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;

public class Flight extends BaseEffect {
	public static Flight instance = new Flight(MobEffectCategory.BENEFICIAL, 0xccccff);

	public Flight(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	/**
	 * The speed is this value times amplifier + 1: amplifier 0 flies at 0.05 and amplifier 2 at
	 * 0.15.
	 */
	private static final float baseFlyingSpeed = 0.05f;

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		if (entity instanceof Player player) {
			Abilities abilities = player.m_150110_();
			float speed = baseFlyingSpeed * (amplifier + 1);
			// Writes happen only when the flag or the speed differs, so in a steady state no
			// m_6885_ call is made on each tick.
			if (!abilities.f_35936_ || abilities.m_35942_() != speed) {
				abilities.f_35936_ = true;
				abilities.m_35943_(speed);
				player.m_6885_();
			}
		}
	}

	// Takes the flight back when the effect ends, but not from a creative player.
	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);

		if (entity instanceof Player player && !player.m_150110_().f_35937_) {
			Abilities abilities = player.m_150110_();
			abilities.f_35936_ = false;
			abilities.f_35935_ = false;
			// The speed goes back to the base value whatever the amplifier was.
			abilities.m_35943_(baseFlyingSpeed);
			player.m_6885_();
		}
	}
}
