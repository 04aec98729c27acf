// Stand-in for the host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

// A flat world: bedrock at y 0, stone up to the grass at y 63, air above; changed blocks in a map.
public abstract class Level {
    public static final int groundY = 63;
    public final boolean f_46443_;
    public final Random f_46441_ = new Random();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();
    protected final List<Entity> entities = new ArrayList<>();

    // Set here, not as a constant, so the mod's classes read it; every level here is the server's.
    protected Level() {
        f_46443_ = false;
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.m_123342_();
        return (y <= 0 ? Blocks.BEDROCK : y < groundY ? Blocks.STONE : y == groundY ? Blocks.GRASS_BLOCK : Blocks.AIR).m_49966_();
    }

    /**
     * The flags are ignored here; in Minecraft they choose block updates and client sync.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_8055_(pos) == state) return false;
        blocks.put(pos, state);
        return true;
    }

    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }

    /**
     * dropBlock is ignored, so nothing drops; Minecraft's drops the block's loot when it is true.
     */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return !m_46859_(pos) && m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public Map<BlockPos, BlockState> changedBlocks() { return blocks; }

    public GameRules m_46469_() { return gameRules; }

    public <T extends Entity> List<T> m_6443_(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entityClass.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area) && filter.test(entityClass.cast(entity)))
                found.add(entityClass.cast(entity));
        }
        return found;
    }

    public Explosion m_46511_(Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction);
        explosion.explode();
        return explosion;
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        entities.add(entity);
        System.out.println("[host] spawned " + entity.describe() + " at " + entity.m_20182_());
        return true;
    }

    public List<Entity> getEntities() { return entities; }

    // Each entity ticks; the removed ones leave afterwards.
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) entity.m_8119_();
        }
        entities.removeIf(Entity::isRemoved);
    }
}
