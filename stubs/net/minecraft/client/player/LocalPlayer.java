// Stand-in for the host.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

// The client's side of the player: what it types goes to the integrated server as its ServerPlayer.
public class LocalPlayer extends Player {
    private final ServerPlayer serverPlayer;

    public LocalPlayer(ServerPlayer serverPlayer) {
        super(serverPlayer.f_19853_, serverPlayer.m_36316_());
        this.serverPlayer = serverPlayer;
    }

    public void m_108739_(String message) {
        if (message.startsWith("/")) {
            Minecraft.m_91087_().m_91092_().getCommands().performCommand(serverPlayer.createCommandSourceStack(), message);
        } else {
            serverPlayer.show("<" + m_36316_().getName() + "> " + message);
        }
    }

    // Plain: the server's own permission for the player is what counts.
    public void m_108648_(int permissionLevel) { }
}
