// Stand-in for the host.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public Level f_91073_;
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    private final IntegratedServer server;

    /**
     * The server is handed in when the client is built here, whereas Minecraft starts its
     * integrated server only when a world is opened.
     */
    public Minecraft(IntegratedServer server) {
        this.server = server;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public IntegratedServer m_91092_() { return server; }
}
