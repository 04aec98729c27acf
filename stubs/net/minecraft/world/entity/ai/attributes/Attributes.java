// Stand-in for the host.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20.0D);
    public static final Attribute f_22279_ = new Attribute(0.25D);
    /**
     * Default 16 here; Minecraft's is 32.
     */
    public static final Attribute FOLLOW_RANGE = new Attribute(16.0D);
}
