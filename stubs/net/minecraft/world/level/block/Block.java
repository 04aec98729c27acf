// Stand-in for the host.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Block {
    private static final List<BlockState> states = new ArrayList<>();
    public final String name;
    public final Material material;
    /**
     * One state per block here; Minecraft's blocks can have several.
     */
    private final BlockState defaultState;

    public Block(String name, Material material) {
        this.name = name;
        this.material = material;
        defaultState = new BlockState(this);
        states.add(defaultState);
    }

    public BlockState m_49966_() { return defaultState; }

    public static int m_49956_(BlockState state) { return states.indexOf(state); }
}
