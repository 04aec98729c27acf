// Stand-in for the host.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    private boolean allowCheats;

    public boolean m_11316_() { return allowCheats; }
    public void m_11284_(boolean allowCheats) { this.allowCheats = allowCheats; }
    public List<ServerPlayer> m_11314_() { return players; }
}
