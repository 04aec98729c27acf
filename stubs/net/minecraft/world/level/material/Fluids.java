// Stand-in for the host.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;

public class Fluids {
    public static final Fluid f_76192_ = new Fluid(Blocks.f_49990_);
    public static final Fluid f_76194_ = new Fluid(Blocks.f_49991_);
}
