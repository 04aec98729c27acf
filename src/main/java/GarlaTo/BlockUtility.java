/*
 * Breaks blocks in a 3x3 layer centred on basePos, the entity's block position with m_142082_(0,
 * 2, 0) applied. It keeps any block that CreeperUtility accepts for creeper spawning, any whose
 * material fails m_76334_ or is Material.f_76298_, and any whose m_49956_ id is 7 or 49.
 */
package GarlaTo;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public abstract class BlockUtility
{
    public static void ClearUpMovingWay(Entity entity){
        Level level = entity.f_19853_;
        ArrayList<BlockPos> blockToCheckList = new ArrayList<>(9);
        BlockPos basePos = new BlockPos(entity.m_20182_()).m_142082_(0, 2,0);
        // This check runs once, on the centre only; if the centre fails, no position in the layer
        // is touched.
        if (!level.m_8055_(basePos).m_60767_().m_76334_()) {
            return;
        }

        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // dx and dz each run -1..1, giving nine positions including basePos itself, which
                // matches the list's capacity of 9.
                blockToCheckList.add(basePos.m_142082_(dx, 0, dz));
            }
        }

        for (BlockPos pos : blockToCheckList) {
            if (!CreeperUtility.isValidBlockForSpawnCreeper(level, pos)) {
                BlockState state = level.m_8055_(pos);
                Material material = state.m_60767_();
                if (material.m_76334_() && material != Material.f_76298_ && Block.m_49956_(state) != 7 && Block.m_49956_(state) != 49) {
                    level.m_46961_(pos, true);
                }
            }
        }
    }
}
