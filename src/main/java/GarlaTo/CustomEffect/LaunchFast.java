/*
 * Launch with a stronger lift of 1.0 plus 0.5 per amplifier level, so amplifier 2 sets 2.0 upward
 * on each tick.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;

public class LaunchFast extends Launch {
	public static LaunchFast instance = new LaunchFast(MobEffectCategory.NEUTRAL, 0x00ffff);

	public LaunchFast(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	protected double getLaunchSpeed(int amplifier) {
		return 1.0d + 0.5d * amplifier;
	}
}
