// Stand-in for the host.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public Iterable<Entity> m_8583_() { return entities; }

    public boolean m_8860_(Entity entity) {
        m_7967_(entity);
        for (Entity passenger : entity.passengers) m_8860_(passenger);
        return true;
    }
}
