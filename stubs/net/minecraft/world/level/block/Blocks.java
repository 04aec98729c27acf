// Stand-in for the host.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Map<String, Block> byName = new HashMap<>();
    public static final Block AIR = add("air", Material.AIR);
    public static final Block BEDROCK = add("bedrock", Material.STONE);
    public static final Block STONE = add("stone", Material.STONE);
    /**
     * Minecraft gives grass blocks the grass material, and cobwebs the web one.
     */
    public static final Block GRASS_BLOCK = add("grass_block", Material.STONE);
    public static final Block COBWEB = add("cobweb", Material.PLANT);
    public static final Block f_50083_ = add("fire", Material.FIRE);
    public static final Block f_49990_ = add("water", Material.f_76305_);
    public static final Block f_49991_ = add("lava", Material.LAVA);

    private static Block add(String name, Material material) {
        Block block = new Block("minecraft:" + name, material);
        byName.put(block.name, block);
        return block;
    }
}
