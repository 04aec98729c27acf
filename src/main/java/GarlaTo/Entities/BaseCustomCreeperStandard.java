/*
 * The plain custom creeper: it keeps BaseCreeperCustomExplode's single blast and removal, and its
 * attribute builder sets one Monster attribute to 0.25.
 */
package GarlaTo.Entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class BaseCustomCreeperStandard extends BaseCreeperCustomExplode {
	public BaseCustomCreeperStandard(EntityType<? extends Monster> type, Level worldIn) {
		super(type, worldIn);
	}

	public static AttributeSupplier.Builder setCustomAttributes() {
		return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25D);
	}
}
