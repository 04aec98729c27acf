// Stand-in for the host.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

// A dedicated server, where the player is an operator; an integrated one gives level 4 only with cheats on.
public class MinecraftServer {
    private final boolean isDedicated;
    private final PlayerList playerList = new PlayerList();
    private final Commands commands = new Commands();
    public final ServerLevel overworld;

    public MinecraftServer(boolean isDedicated) {
        this.isDedicated = isDedicated;
        overworld = new ServerLevel(this);
    }

    public PlayerList m_6846_() { return playerList; }
    public Commands getCommands() { return commands; }

    public int m_129944_(GameProfile profile) {
        return isDedicated || playerList.m_11316_() ? 4 : 0;
    }
}
