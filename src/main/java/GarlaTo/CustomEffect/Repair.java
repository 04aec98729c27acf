/*
 * A beneficial effect that lowers the damage value of the stack in each equipment slot on every
 * tick.
 */
package GarlaTo.CustomEffect;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Repair extends BaseEffect {
	public static Repair instance = new Repair(MobEffectCategory.BENEFICIAL, 0x44ff44);

	public Repair(MobEffectCategory typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void onPerformEffect(LivingEntity entity, int amplifier) {
		super.onPerformEffect(entity, amplifier);

		// Every worn or held item gets back amplifier + 1 points of durability a tick.
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = entity.m_6844_(slot);
			if (stack.m_41768_()) {
				// Damage drops by amplifier + 1 but never below 0, so damage 1 with amplifier 2
				// becomes 0, not -2; stacks that fail m_41768_ are skipped.
				stack.m_41721_(Math.max(0, stack.m_41773_() - (amplifier + 1)));
			}
		}
	}
}
