// Stand-in for the host: only the members called.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
