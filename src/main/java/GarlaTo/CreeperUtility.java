/*
 * Static helpers that change blocks around an entity's block position and move entities: random
 * block placement in a flat or cubic box, block and liquid fills over a clipped sphere, entity
 * lookup, randomized teleport and creeper position tests. The block-placing methods and
 * teleportEntity return early when the level's f_46443_ flag is set, and every random roll comes
 * from the level's f_46441_ generator.
 */
package GarlaTo;

import GarlaTo.Entities.MathUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;

public abstract class CreeperUtility
{
    /**
     * A position from BlockPos.m_121940_ gets Blocks.f_50083_'s default state, with flag 11, when
     * three things hold: the roll is at most spawnChance, the position from m_7495_ fails
     * m_46859_, and the position passes m_60795_. The roll is the first operand of &&, so one
     * value is drawn for every position.
     */
    private static void makeBlocksFire(Level worldIn, BlockPos leftBottom, BlockPos rightTop, double spawnChance)
    {
        if (worldIn.f_46443_) {
            return;
        }

        Iterable<BlockPos> blocks = BlockPos.m_121940_(leftBottom, rightTop);
        for (BlockPos blockPosition : blocks) {
            BlockPos down = blockPosition.m_7495_();

            if (worldIn.f_46441_.nextDouble() <= spawnChance && !worldIn.m_46859_(down) &&
                    worldIn.m_8055_(blockPosition).m_60795_()) {
                worldIn.m_7731_(blockPosition, Blocks.f_50083_.m_49966_(), 11);
            }
        }
    }

    /**
     * Passes (-range, 0, -range) and (range, 0, range) to m_142022_; the zero y arguments are the
     * only difference from makeAroundBlocksFire3D.
     */
    public static void makeAroundBlocksFire2D(Entity entity, float range, double spawnChance)
    {
        if (entity.f_19853_.f_46443_) {
            return;
        }

        BlockPos position = new BlockPos(entity.m_20182_());
        BlockPos leftBottom = position.m_142022_(-range, 0.0, -range);
        BlockPos rightTop = position.m_142022_(range, 0.0, range);

        makeBlocksFire(entity.f_19853_, leftBottom, rightTop, spawnChance);
    }

    public static void makeAroundBlocksFire3D(Entity entity, float range, double spawnChance)
    {
        if (entity.f_19853_.f_46443_) {
            return;
        }

        BlockPos position = new BlockPos(entity.m_20182_());
        BlockPos leftBottom = position.m_142022_(-range, -range, -range);
        BlockPos rightTop = position.m_142022_(range, range, range);

        makeBlocksFire(entity.f_19853_, leftBottom, rightTop, spawnChance);
    }

    /**
     * With isReplaceOnlyAirOrWater, only states passing m_60795_ or with a material passing
     * m_76332_ are candidates, and only they consume a roll. Otherwise every position in the
     * sphere rolls against spawnChance.
     */
    public static void blockExplosionAtEntityRange(Entity entity, BlockState blockState, int rangeX, int rangeY,
                                                   int rangeZ, boolean isReplaceOnlyAirOrWater, double spawnChance)
    {
        if (entity.f_19853_.f_46443_) {
            return;
        }

        final BlockPos position = new BlockPos(entity.m_20182_());
        Material material;
        BlockState state;
        BlockPos explodeBlockPos;
        // The largest range is the radius for all axes, while each range still bounds its own
        // axis. Example: ranges 3, 1, 2 give radiusSq 9, so (2, 1, 2) at 4+1+4 = 9 is kept and (3,
        // 1, 0) at 10 is skipped.
        int radiusSq = Math.max(Math.max(rangeX, rangeY), rangeZ);
        radiusSq *= radiusSq;
        for (int x = -rangeX; x <= rangeX; x++) {
            for (int y = -rangeY; y <= rangeY; y++) {
                for (int z = -rangeZ; z <= rangeZ; z++) {
                    if (x*x + y*y + z*z > radiusSq) {
                        continue;
                    }

                    explodeBlockPos = position.m_142082_(x, y, z);
                    if (isReplaceOnlyAirOrWater) {
                        state = entity.f_19853_.m_8055_(explodeBlockPos);
                        material = state.m_60767_();
                        if (state.m_60795_() || material.m_76332_()) {
                            if (entity.f_19853_.f_46441_.nextDouble() <= spawnChance) {
                                entity.f_19853_.m_7731_(explodeBlockPos, blockState, 11);
                            }
                        }
                    } else if (entity.f_19853_.f_46441_.nextDouble() <= spawnChance) {
                        entity.f_19853_.m_7731_(explodeBlockPos, blockState, 11);
                    }
                }
            }
        }
    }

    public static void liquidExplosionAtEntityRange(Entity entity, BlockState blockStateSource, BlockState blockStateFlowing,
            int rangeX, int rangeY, int rangeZ, boolean isReplaceOnlyAir, double spawnChance)
    {
        Level world = entity.f_19853_;
        if(world.f_46443_){
            return;
        }

        final BlockPos position = new BlockPos(entity.m_20182_());
        final List<BlockPos> sourceWater = new ArrayList<>();
        BlockPos explodeBlockPos;
        int radiusSq = Math.max(Math.max(rangeX, rangeY), rangeZ);
        radiusSq *= radiusSq;
        int y;
        boolean isSourceSpawned = false;
        for (int x = -rangeX; x <= rangeX; x++) {
            for (int z = -rangeZ; z <= rangeZ; z++) {
                // Each (x, z) column is scanned downward from y = 1, or from 0 when rangeY is 0,
                // to -rangeY, and the break keeps only the first acceptable y; for example, rangeY
                // 2 tries 1, 0, -1, -2.
                for (y = rangeY == 0 ? 0 : 1; y >= -rangeY; y--) {
                    // Rolls start only after the first source, so the first column with an
                    // acceptable cell always gets one; a failed roll moves to the next y, not the
                    // next column.
                    if (x*x + y*y + z*z > radiusSq || (isSourceSpawned && world.f_46441_.nextDouble() > spawnChance)) {
                        continue;
                    }

                    explodeBlockPos = position.m_142082_(x, y, z);
                    if (isReplaceOnlyAir && !world.m_46859_(explodeBlockPos)) {
                        continue;
                    }
                    sourceWater.add(explodeBlockPos);
                    isSourceSpawned = true;
                    break;
                }
            }
        }
        // This is only a starting size. Each source adds 27 entries including itself, and cells
        // shared by nearby sources appear repeatedly and are rolled once per appearance.
        final List<BlockPos> flowingWater = new ArrayList<>(sourceWater.size() * 4);
        for (BlockPos sourcePos : sourceWater) {
            // Collect the neighbours of each source block as flowing candidates
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        flowingWater.add(sourcePos.m_142082_(dx, dy, dz));
                    }
                }
            }
            world.m_7731_(sourcePos, blockStateSource, 11);
        }
        for (BlockPos flowingPos : flowingWater) {
            // Sources are excluded so flowing never overwrites them; the roll is spent even where
            // the air check then rejects the cell.
            if (!sourceWater.contains(flowingPos) && world.f_46441_.nextDouble() <= spawnChance) {
                if (!isReplaceOnlyAir || world.m_46859_(flowingPos)) {
                    world.m_7731_(flowingPos, blockStateFlowing, 11);
                }
            }
        }
    }

    /**
     * Returns a new empty list when self's f_19853_ is null. Otherwise the m_6443_ filter compares
     * by reference, so self is never in the result.
     */
    public static <T extends Entity> List<T> getAllEntitiesInRadius(Class<T> entityClass, float radius, T self)
    {
        if (self.f_19853_ == null) {
            GarlaToMod.logger.error("GarlaToMod getAllEntitiesInRadius world null");
            return new ArrayList<>();
        }
        return self.f_19853_.m_6443_(entityClass, MathUtility.getArea(self, radius), (entity) -> (entity != self));
    }

    public static void setPositionAndUpdate(Entity entity, double x, double y, double z)
    {
        entity.m_6021_(x, y, z);
        if (entity instanceof PathfinderMob)
        {
            ((PathfinderMob) entity).m_21573_().m_26573_();
        }
    }

    /**
     * The x and z offsets come from RandomUtility.getRandomPointAtEllipsoid, given offset and
     * offset + range with zeros for y. The y offset comes from getFromRangeInclusive over
     * offsetY..offsetY + rangeY.
     */
    public static Vec3 teleportEntity(Entity entity, int rangeX, int rangeY, int rangeZ, int offsetX, int offsetY, int offsetZ, boolean isOnTop)
    {
        Level level = entity.f_19853_;
        if (level.f_46443_) {
            return entity.m_20182_();
        }

        Random rand = level.f_46441_;
        Vec3 ellipsePoint = RandomUtility.getRandomPointAtEllipsoid(rand, offsetX, offsetX + rangeX, 0.0F, 0.0F,
                offsetZ, offsetZ + rangeZ);

        int x = Mth.m_14107_(entity.m_20185_() + ellipsePoint.f_82479_);
        int y = Mth.m_14107_(entity.m_20186_() + RandomUtility.getFromRangeInclusive(rand, offsetY, offsetY + rangeY));
        int z = Mth.m_14107_(entity.m_20189_() + ellipsePoint.f_82481_);
        BlockState state;
        // y is incremented after each read, so the loop exits one above the last position read;
        // without isOnTop it runs once, giving start y + 1. Example: starting at 64, with 64 and
        // 65 failing both tests and 66 passing m_60795_, y ends at 67.
        do {
            state = level.m_8055_(new BlockPos(x, y, z));
            y++;
        } while (isOnTop && (!state.m_60795_() && state.m_60767_() != Material.f_76305_));

        GarlaToMod.logger.info("teleport from: x=" + entity.m_20185_() + ", y=" + entity.m_20186_() + ", z=" + entity.m_20189_());
        GarlaToMod.logger.info("teleport to: x=" + x + ", y=" + y + ", z=" + z);
        level.m_46961_(new BlockPos(x, y, z), true);
        level.m_46961_(new BlockPos(x, y+1, z), true);
        level.m_46961_(new BlockPos(x, y-1, z), true);
        setPositionAndUpdate(entity, x, y, z);
        return new Vec3(x, y, z);
    }

    /**
     * True if the position passes m_46859_ or its material is Material.f_76305_; BlockUtility only
     * breaks blocks for which this is false.
     */
    public static boolean isValidBlockForSpawnCreeper(Level world, BlockPos blockPos) {
        Material material = world.m_8055_(blockPos).m_60767_();
        return world.m_46859_(blockPos) || material == Material.f_76305_;
    }

    public static boolean isValidCreeperPosition(Level world, BlockPos blockPos) {
        return isValidBlockForSpawnCreeper(world, blockPos) && isValidBlockForSpawnCreeper(world, blockPos.m_7494_());
    }
}
