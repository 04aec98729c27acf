// Stand-in for the host.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

// Plain selectors: @p @a @r @s @e or a player's name; no [options].
public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
    private static final SimpleCommandExceptionType invalid = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));
    private static final SimpleCommandExceptionType onlyPlayers = new SimpleCommandExceptionType(new LiteralMessage("Only players may be affected by this command, but the provided selector includes entities"));
    private static final SimpleCommandExceptionType noPlayer = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    private static final SimpleCommandExceptionType noEntity = new SimpleCommandExceptionType(new LiteralMessage("No entity was found"));
    private final boolean playersOnly;

    private EntityArgument(boolean playersOnly) {
        this.playersOnly = playersOnly;
    }

    public static EntityArgument m_91470_() { return new EntityArgument(true); }
    public static EntityArgument m_91460_() { return new EntityArgument(false); }

    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : context.getArgument(name, Selector.class).select(context.getSource())) {
            if (entity instanceof ServerPlayer player) players.add(player);
        }
        if (players.isEmpty()) throw noPlayer.create();
        return players;
    }

    public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<Entity> entities = context.getArgument(name, Selector.class).select(context.getSource());
        if (entities.isEmpty()) throw noEntity.create();
        return entities;
    }

    @Override
    public Selector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Only the bare kinds p, a, r, s and e are read, and no [options] are parsed after them,
        // unlike the game, which reads selector options.
        if (reader.canRead(2) && reader.peek() == '@' && "parse".indexOf(reader.peek(1)) >= 0) {
            reader.skip();
            char kind = reader.read();
            if (playersOnly && kind == 'e') {
                reader.setCursor(start);
                throw onlyPlayers.createWithContext(reader);
            }
            return new Selector("@" + kind);
        }
        // A UUID is matched here only as a player name, unlike the game, which also finds entities
        // by UUID.
        String name = reader.readUnquotedString();
        if (name.isEmpty()) throw invalid.createWithContext(reader);
        return new Selector(name);
    }

    public record Selector(String text) {
        List<Entity> select(CommandSourceStack source) {
            List<Entity> all = new ArrayList<>(source.m_81372_().getEntities());
            all.removeIf((entity) -> !entity.m_6084_());
            List<Entity> players = new ArrayList<>(all);
            players.removeIf((entity) -> !(entity instanceof ServerPlayer));
            switch (text) {
                case "@s": return source.entity == null ? List.of() : List.of(source.entity);
                case "@a": return players;
                case "@e": return all;
                case "@r": return players.isEmpty() ? players : List.of(players.get(source.m_81372_().f_46441_.nextInt(players.size())));
                case "@p":
                    // With no source entity, @p gives the first player in list order, unlike the
                    // game, which takes the player nearest the source's position.
                    if (source.entity == null) return players.isEmpty() ? players : players.subList(0, 1);
                    return players.stream().min(Comparator.comparingDouble(source.entity::m_20280_)).map(List::of).orElse(List.of());
                default:
                    players.removeIf((player) -> !((ServerPlayer)player).m_36316_().getName().equals(text));
                    return players;
            }
        }
    }
}
