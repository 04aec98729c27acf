// Stand-in for the host.
package net.minecraft.world.damagesource;

public class DamageSource {
    public static final DamageSource ON_FIRE = new DamageSource("onFire", true);
    public static final DamageSource EXPLOSION = new DamageSource("explosion", false);
    public static final DamageSource LIGHTNING_BOLT = new DamageSource("lightningBolt", false);
    public static final DamageSource MAGIC = new DamageSource("magic", false);
    public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld", false);

    public final String name;
    private final boolean fire;

    public DamageSource(String name, boolean fire) {
        this.name = name;
        this.fire = fire;
    }

    public boolean m_19384_() { return fire; }
}
