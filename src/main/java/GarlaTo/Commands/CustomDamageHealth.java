/*
 * Registers the bft_damage_health command, which lowers a value on each targeted player by a fixed
 * amount and reports and returns how many players were hit.
 */
package GarlaTo.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;

public class CustomDamageHealth {
	private static final String name = "bft_damage_health";

	/**
	 * bft_damage_health <targets> <amount>: the health is taken directly, past armour.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// Only sources that pass m_6761_(2) can run it, and the integer argument keeps amount at 0
		// or more.
		dispatcher.register(
				Commands.m_82127_(name)
						.requires((commandSource) -> commandSource.m_6761_(2))
						.then(Commands.m_82129_("targets", EntityArgument.m_91470_())
								.then(Commands.m_82129_("amount", IntegerArgumentType.integer(0)).executes((command) -> {
									int amount = IntegerArgumentType.getInteger(command, "amount");
									Collection<ServerPlayer> targets = EntityArgument.m_91477_(command, "targets");
									for (ServerPlayer player : targets) {
										// The new value is the current one minus amount, so a
										// player at 20 with amount 5 gets 15.
										player.m_21153_(player.m_21223_() - amount);
									}
									command.getSource().m_81354_(new TextComponent("Took " + amount + " health from " + targets.size() + " players"), true);
									// The result is the number of targeted players, which is the
									// same count the message reports.
									return targets.size();
								})))
		);
	}
}
