// Stand-in for the host.
package net.minecraft.world.damagesource;

public class DamageSource {
    public static final DamageSource ON_FIRE = new DamageSource(true);
    public static final DamageSource EXPLOSION = new DamageSource(false);
    public static final DamageSource LIGHTNING_BOLT = new DamageSource(false);
    public static final DamageSource MAGIC = new DamageSource(false);
    public static final DamageSource OUT_OF_WORLD = new DamageSource(false);

    private final boolean fire;

    /**
     * Takes a fire flag, not Minecraft's message id.
     */
    public DamageSource(boolean fire) {
        this.fire = fire;
    }

    public boolean m_19384_() { return fire; }
}
