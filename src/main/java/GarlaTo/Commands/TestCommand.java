/*
 * Registers a command named "test_echo" with one string argument "message" and routes it to
 * sendMessage. sendMessage either throws a syntax exception for the sentinel text
 * "trigger_test_fail", or echoes the text to the source's player and then reports the pass key
 * back to the source. The node is gated by a requires predicate that calls m_6761_(2) on the
 * source.
 */
package GarlaTo.Commands;

import GarlaTo.GarlaToMod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;

public class TestCommand {
	private static final String name = "test_echo";

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(
				Commands.m_82127_(name)
						.requires((commandSource) -> commandSource.m_6761_(2))
						.then(Commands.m_82129_("message", StringArgumentType.string()).executes((command) -> {
							// The lambda returns 1 only after sendMessage completes, so the
							// failure path exits through the thrown exception instead.
							sendMessage(command.getSource(), StringArgumentType.getString(command, "message"));
							return 1;
						}))
		);
	}

	private static void sendMessage(CommandSourceStack source, String message) throws CommandSyntaxException {
		GarlaToMod.logger.info("execute test command echo");

		// The match is exact and case-sensitive, so "Trigger_test_fail" takes the echo path.
		if(message.equals("trigger_test_fail")) {
			throw new SimpleCommandExceptionType(new TranslatableComponent("commands.execute.conditional.fail")).create();
		} else {
			ServerPlayer player = source.m_81375_();
			// The text is prefixed by concatenation, so a message of hi is sent as "Echo : hi".
			player.m_6352_(new TextComponent("Echo : " + message), player.m_142081_());
			source.m_81354_(new TranslatableComponent("commands.execute.conditional.pass"), true);
		}
	}
}
