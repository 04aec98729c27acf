/*
 * Keeps a creeper-like entity's swell state in step with its target. The goal becomes usable when
 * the state is positive or when a target from m_5448_() is within range. It caches that target on
 * start and clears it on stop. Each m_8037_ call sets state 1 while the target is close and passes
 * m_21574_().m_148306_; otherwise it sets -1 only if cancelling is allowed. State 2 is never
 * changed here.
 */
package GarlaTo.Entities.Goals;

import GarlaTo.Entities.BaseCreeperCustomExplode;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public class CustomCreeperSwellGoal extends Goal {

    private final BaseCreeperCustomExplode swellingCreeper;
    private final boolean isSwellingCanBeCanceled;
    private final int swellingRangeSq;
    private LivingEntity creeperAttackTarget;

    public CustomCreeperSwellGoal(BaseCreeperCustomExplode entity, boolean isSwellingCanBeCanceled, int swellingRange) {
        this.isSwellingCanBeCanceled = isSwellingCanBeCanceled;
        // Stored squared because m_8036_ compares it with m_20280_; a swellingRange of 3 gives 9.
        this.swellingRangeSq = swellingRange * swellingRange;
        this.swellingCreeper = entity;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        LivingEntity entity = this.swellingCreeper.m_5448_();
        return this.swellingCreeper.getCreeperState() > 0 || entity != null && this.swellingCreeper.m_20280_(entity) < this.swellingRangeSq;
    }

    public void m_8056_() {
        this.swellingCreeper.m_21573_().m_26573_();
        this.creeperAttackTarget = this.swellingCreeper.m_5448_();
    }

    public void m_8041_() {
        this.creeperAttackTarget = null;
    }

    public void m_8037_() {
        if (this.swellingCreeper.getCreeperState() != 2) {
            // The 49.0 bound ignores swellingRange, so with range 3 swelling starts below 9 but
            // holds up to 49.
            if (this.creeperAttackTarget != null && this.swellingCreeper.m_20280_(this.creeperAttackTarget) <= 49.0D && this.swellingCreeper.m_21574_().m_148306_(this.creeperAttackTarget)) {
                this.swellingCreeper.setCreeperState(1);
            } else if (this.isSwellingCanBeCanceled) {
                this.swellingCreeper.setCreeperState(-1);
            }
        }
    }
}
