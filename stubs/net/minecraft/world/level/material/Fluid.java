// Stand-in for the host.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Block;

public class Fluid {
    private final FluidState state;

    public Fluid(Block block) {
        state = new FluidState(block);
    }

    public FluidState m_76145_() { return state; }
}
