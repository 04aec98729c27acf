// Stand-in for the host.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class BlockState {
    public final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Material m_60767_() { return block.material; }
    /**
     * Cave air and void air don't count, unlike Minecraft.
     */
    public boolean m_60795_() { return block == Blocks.AIR; }

    @Override
    public String toString() { return block.name; }
}
