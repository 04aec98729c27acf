// Stand-in for the host.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// Plain: a flowing fluid's block is its source block.
public class FluidState {
    private final Block block;

    public FluidState(Block block) {
        this.block = block;
    }

    public BlockState m_76188_() { return block.m_49966_(); }
}
