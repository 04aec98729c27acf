// Stand-in for the host.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * Attribute builder adds nothing here; Minecraft's adds attack damage.
 */
public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    // The attributes' defaults are a monster's.
    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }
}
