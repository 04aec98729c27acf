// Stand-in for the host.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    public Iterable<Entity> m_8583_() { return entities; }

    /**
     * Always gives true and does not check for UUIDs already in the level, unlike Minecraft, which
     * refuses them.
     */
    public boolean m_8860_(Entity entity) {
        m_7967_(entity);
        for (Entity passenger : entity.passengers) m_8860_(passenger);
        return true;
    }
}
