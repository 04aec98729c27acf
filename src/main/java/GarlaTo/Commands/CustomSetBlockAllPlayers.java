/*
 * Registers bft_set_block_all_players, which places one block state at the same offset from every
 * player, each in that player's own level. The plain form and the replace literal both overwrite,
 * while keep only fills places that pass m_46859_. The count of placements that succeed is
 * reported and returned.
 */
package GarlaTo.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;

public class CustomSetBlockAllPlayers {
	private static final String name = "bft_set_block_all_players";

	/**
	 * bft_set_block_all_players <dx> <dy> <dz> <block> [replace|keep], the offset taken from each
	 * player's position.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// dx, dy and dz take any integer, negatives included, and the block argument can run on
		// its own, so the trailing mode is optional.
		dispatcher.register(
				Commands.m_82127_(name)
						.requires((commandSource) -> commandSource.m_6761_(2))
						.then(Commands.m_82129_("dx", IntegerArgumentType.integer())
								.then(Commands.m_82129_("dy", IntegerArgumentType.integer())
										.then(Commands.m_82129_("dz", IntegerArgumentType.integer())
												.then(Commands.m_82129_("block", BlockStateArgument.m_116120_())
														.executes((command) -> setBlock(command, false))
														.then(Commands.m_82127_("replace").executes((command) -> setBlock(command, false)))
														.then(Commands.m_82127_("keep").executes((command) -> setBlock(command, true)))))))
		);
	}

	private static int setBlock(CommandContext<CommandSourceStack> command, boolean isKeep) throws CommandSyntaxException {
		BlockState state = BlockStateArgument.m_116123_(command, "block").m_114669_();
		int dx = IntegerArgumentType.getInteger(command, "dx");
		int dy = IntegerArgumentType.getInteger(command, "dy");
		int dz = IntegerArgumentType.getInteger(command, "dz");
		int placed = 0;
		// Each player uses its own f_19853_ level for the test and the placement, not the source's
		// level.
		for (ServerPlayer player : command.getSource().m_81377_().m_6846_().m_11314_()) {
			// For example, a player at (10, 64, -5) with offset 0 -1 0 targets (10, 63, -5).
			BlockPos pos = player.m_142538_().m_142082_(dx, dy, dz);
			// keep leaves a filled place alone.
			if (isKeep && !player.f_19853_.m_46859_(pos)) {
				continue;
			}
			// Only placements where m_7731_ returns true are counted, so a refused placement
			// leaves placed unchanged.
			if (player.f_19853_.m_7731_(pos, state, 3)) {
				placed++;
			}
		}
		command.getSource().m_81354_(new TextComponent("Placed " + placed + " blocks"), true);
		return placed;
	}
}
