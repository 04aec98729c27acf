/*
 * A neutral effect that, on each perform call, rewrites the entity's X and Z velocity to run
 * against the m_20156_ vector while keeping the Y velocity from m_20184_. updateSpeed is static
 * and takes an optional error sink; the effect passes the base class's logOnce.
 */
package GarlaTo.CustomEffect;

import java.util.function.Consumer;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class PushBack extends BaseEffect {
    public static PushBack instance = new PushBack(MobEffectCategory.NEUTRAL, 0xFFaa00);

    public PushBack(MobEffectCategory typeIn, int liquidColorIn) {
        super(typeIn, liquidColorIn);
    }

    public static void updateSpeed(LivingEntity entity, int amplifier, Consumer<String> logOnFixSpeedError) {
        Vec3 currentMovement = entity.m_20184_();
        // A negative factor pushes against forward: amplifier 3 gives -0.3, and amplifier 0 gives
        // 0, which zeroes the horizontal motion.
        double speed = -amplifier * 0.1d;

        // Get normalize vector to player forward
        Vec3 forward = entity.m_20156_();

        try {
            // When m_20142_ is true an extra -0.281 is added, so amplifier 3 becomes -0.581. If
            // that call throws, the error goes to the sink when one is given, and the
            // amplifier-only speed is kept.
            if (entity.m_20142_())
                speed -= 0.281D;
        } catch (Exception e) {
            if(logOnFixSpeedError != null)
                logOnFixSpeedError.accept("PushBack->onPerformEffect error " + e.getMessage());
        }

        // X and Z are replaced rather than added to, so any earlier horizontal movement is
        // discarded on each call.
        entity.m_20334_(speed * forward.f_82479_, currentMovement.f_82480_, speed * forward.f_82481_);
    }

    @Override
    public void onPerformEffect(LivingEntity entity, int amplifier) {
        super.onPerformEffect(entity, amplifier);

        updateSpeed(entity, amplifier, this::logOnce);
    }
}
