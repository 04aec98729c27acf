// Stand-in for the host.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Set;

import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

// Of the vanilla commands, effect give and gamerule run; the others that the scripts use are shown as
// received; any other name is unknown, as in the game.
public class Commands {
    private static final Set<String> shownCommands = Set.of("playsound", "execute", "give", "tellraw", "time", "weather", "kill", "clear");
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        // Without seconds, every effect gets 30 here, so an instant one lasts 30 ticks, unlike the
        // game, which gives an instant effect 1 tick; the hideParticles argument and effect clear
        // are not offered.
        dispatcher.register(m_82127_("effect").requires((source) -> source.m_6761_(2))
                .then(m_82127_("give").then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("effect", ResourceLocationArgument.m_106984_())
                        .executes((context) -> giveEffect(context, 30, 0))
                        .then(m_82129_("seconds", IntegerArgumentType.integer(1, 1000000))
                                .executes((context) -> giveEffect(context, IntegerArgumentType.getInteger(context, "seconds"), 0))
                                .then(m_82129_("amplifier", IntegerArgumentType.integer(0, 255))
                                        .executes((context) -> giveEffect(context, IntegerArgumentType.getInteger(context, "seconds"), IntegerArgumentType.getInteger(context, "amplifier")))))))));
        // Each rule here takes only true or false and has no form that reads its value, unlike the
        // game, which also has number rules and answers a bare /gamerule name.
        LiteralArgumentBuilder<CommandSourceStack> gamerule = m_82127_("gamerule").requires((source) -> source.m_6761_(2));
        for (String rule : GameRules.names) {
            gamerule.then(m_82127_(rule)
                    .then(m_82129_("value", StringArgumentType.word()).executes((context) -> setGameRule(context, rule))));
        }
        dispatcher.register(gamerule);
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }

    public int performCommand(CommandSourceStack source, String command) {
        if (command.startsWith("/")) command = command.substring(1);
        String name = command.split(" ", 2)[0];
        // A name from shownCommands with no registered node is echoed and yields 0 instead of
        // running as it would in the game.
        if (dispatcher.getRoot().getChild(name) == null && shownCommands.contains(name)) {
            source.show("[host] /" + command);
            return 0;
        }
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(new TextComponent(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.m_81352_(new TextComponent("An unexpected error occurred trying to execute that command"));
        }
        return 0;
    }

    private static int giveEffect(CommandContext<CommandSourceStack> context, int seconds, int amplifier) throws CommandSyntaxException {
        ResourceLocation id = ResourceLocationArgument.m_107011_(context, "effect");
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(id);
        if (effect == null) {
            context.getSource().m_81352_(new TextComponent("Unknown effect: " + id));
            return 0;
        }
        int count = 0;
        for (Entity entity : EntityArgument.m_91461_(context, "targets")) {
            if (entity instanceof LivingEntity living) {
                living.addEffect(new MobEffectInstance(effect, effect.m_8093_() ? seconds : seconds * 20, amplifier));
                count++;
            }
        }
        // With no living target, a count of 0 is still reported as applied, whereas the game fails
        // the command with an error.
        context.getSource().m_81354_(new TextComponent("Applied effect " + id + " to " + count + " targets"), true);
        return count;
    }

    private static int setGameRule(CommandContext<CommandSourceStack> context, String rule) {
        String value = StringArgumentType.getString(context, "value");
        if (!value.equals("true") && !value.equals("false")) {
            context.getSource().m_81352_(new TextComponent("Invalid boolean, expected 'true' or 'false' but found '" + value + "'"));
            return 0;
        }
        context.getSource().m_81372_().m_46469_().values.put(rule, Boolean.parseBoolean(value));
        context.getSource().m_81354_(new TextComponent("Gamerule " + rule + " is now set to: " + value), true);
        return 1;
    }
}
