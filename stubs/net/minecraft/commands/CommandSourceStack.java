// Stand-in for the host.
package net.minecraft.commands;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private static final SimpleCommandExceptionType notPlayer = new SimpleCommandExceptionType(new LiteralMessage("A player is required to run this command here"));
    public final Entity entity;
    private final ServerLevel level;
    private final int permissionLevel;

    public CommandSourceStack(Entity entity, ServerLevel level, int permissionLevel) {
        this.entity = entity;
        this.level = level;
        this.permissionLevel = permissionLevel;
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public ServerLevel m_81372_() { return level; }
    public MinecraftServer m_81377_() { return level.server; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw notPlayer.create();
    }

    public void show(String line) {
        if (entity instanceof ServerPlayer player) player.show(line);
        else System.out.println("[server] " + line);
    }

    // Feedback shows only while the sendCommandFeedback game rule is on.
    public void m_81354_(Component message, boolean allowLogging) {
        // allowLogging is ignored here, unlike Minecraft, which with it set also tells operators;
        // with the rule off, the text goes to standard output instead of being dropped.
        if (level.m_46469_().values.get("sendCommandFeedback")) show(message.getString());
        else System.out.println("[server] " + message.getString());
    }

    public void m_81352_(Component message) { show(message.getString()); }
}
