// Stand-in for the host.
package net.minecraft.world.entity.ai.attributes;

/**
 * Only a default value; Minecraft's attribute also has a name.
 */
public class Attribute {
    public final double defaultValue;

    public Attribute(double defaultValue) {
        this.defaultValue = defaultValue;
    }
}
