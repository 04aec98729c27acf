// Stand-in for the host.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    // What reached the player's chat, for whoever reads it back.
    public final List<String> received = new CopyOnWriteArrayList<>();

    public ServerPlayer(ServerLevel level, GameProfile profile) {
        super(level, profile);
    }

    /**
     * Records and prints the text instead of sending a chat packet, as Minecraft does.
     */
    @Override
    public void m_6352_(Component message, UUID sender) { show(message.getString()); }

    public void show(String line) {
        received.add(line);
        System.out.println("[chat] " + line);
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, (ServerLevel)f_19853_, ((ServerLevel)f_19853_).server.m_129944_(m_36316_()));
    }
}
