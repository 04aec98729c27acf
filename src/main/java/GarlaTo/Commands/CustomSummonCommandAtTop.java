package GarlaTo.Commands;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;

public class CustomSummonCommandAtTop {
	private static final String name = "bft_summon_top";

	/**
	 * The arguments of bft_summon; the positions are taken on top only.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		CustomSummonCommand.register(dispatcher, name, true);
	}
}
