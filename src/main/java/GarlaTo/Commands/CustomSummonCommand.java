/*
 * Spawns a named entity a given number of times around each target player and registers the
 * command under bft_summon. The package-level overload can register it under other names with
 * isOnlyTop set. For each target, RandomUtility supplies valid spawn points inside six integer
 * bounds around the player, filtered by CreeperUtility.isValidCreeperPosition, and positions are
 * drawn at random without reuse. Each entity is built from the NBT with its id set, then named,
 * equipped if no NBT was given, and added to the level. The number added is logged, reported and
 * returned.
 */
package GarlaTo.Commands;

import GarlaTo.CreeperUtility;
import GarlaTo.GarlaToMod;
import GarlaTo.RandomUtility;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;

public class CustomSummonCommand {
	private static final String name = "bft_summon";
	/**
	 * The order matters: register nests the argument nodes in this order and summon reads them
	 * back by these names, so indexes 0 to 5 map to minX through maxZ.
	 */
	private static final String[] rangeNames = {"minX", "maxX", "minY", "maxY", "minZ", "maxZ"};

	/**
	 * bft_summon <targets> <entity> <name> <count> <minX> <maxX> <minY> <maxY> <minZ> <maxZ> [nbt]
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		register(dispatcher, name, false);
	}

	static void register(CommandDispatcher<CommandSourceStack> dispatcher, String commandName, boolean isOnlyTop) {
		// The tree is built inside out: maxZ, the last range argument, holds both executes, one
		// without nbt and one with it, and each earlier name then wraps it.
		ArgumentBuilder<CommandSourceStack, ?> ranges = Commands.m_82129_("maxZ", IntegerArgumentType.integer())
				.executes((command) -> summon(command, new CompoundTag(), isOnlyTop))
				.then(Commands.m_82129_("nbt", CompoundTagArgument.m_87657_())
						.executes((command) -> summon(command, CompoundTagArgument.m_87660_(command, "nbt"), isOnlyTop)));
		// Starts at length - 2 because maxZ is already built; with six names, i runs from 4 down
		// to 0, giving minX, maxX, minY, maxY, minZ, maxZ in that order.
		for (int i = rangeNames.length - 2; i >= 0; i--) {
			ranges = Commands.m_82129_(rangeNames[i], IntegerArgumentType.integer()).then(ranges);
		}

		dispatcher.register(
				Commands.m_82127_(commandName)
						.requires((commandSource) -> commandSource.m_6761_(2))
						.then(Commands.m_82129_("targets", EntityArgument.m_91470_())
								.then(Commands.m_82129_("entity", ResourceLocationArgument.m_106984_())
										.then(Commands.m_82129_("name", StringArgumentType.string())
												.then(Commands.m_82129_("count", IntegerArgumentType.integer(1))
														.then(ranges)))))
		);
	}

	private static int summon(CommandContext<CommandSourceStack> command, CompoundTag nbt, boolean isOnlyTop) throws CommandSyntaxException {
		CommandSourceStack source = command.getSource();
		ServerLevel level = source.m_81372_();
		ResourceLocation entityId = ResourceLocationArgument.m_107011_(command, "entity");
		String customName = StringArgumentType.getString(command, "name");
		int count = IntegerArgumentType.getInteger(command, "count");
		int[] ranges = new int[rangeNames.length];
		for (int i = 0; i < ranges.length; i++) {
			ranges[i] = IntegerArgumentType.getInteger(command, rangeNames[i]);
		}

		int spawned = 0;
		for (ServerPlayer target : EntityArgument.m_91477_(command, "targets")) {
			// The bounds are taken around the target's position, and isOnlyTop is passed through
			// unchanged.
			List<Vec3> positions = RandomUtility.getValidSpawnPointsFromRange(target.m_20182_(), level,
					ranges[0], ranges[1], ranges[2], ranges[3], ranges[4], ranges[5],
					CreeperUtility::isValidCreeperPosition, isOnlyTop);
			// Each entity takes its own position, so no more spawn than there are places.
			for (int i = 0; i < count && !positions.isEmpty(); i++) {
				// Taking a random index and removing it means each place is used at most once, and
				// the choice varies between runs.
				Vec3 pos = positions.remove(level.f_46441_.nextInt(positions.size()));
				CompoundTag tag = nbt.m_6426_();
				tag.m_128359_("id", entityId.toString());
				// The callback puts the entity at the chosen point with a random angle in [0, 360)
				// and 0 as the second angle.
				Entity entity = EntityType.m_20645_(tag, level, (created) -> {
					created.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, level.f_46441_.nextFloat() * 360.0F, 0.0F);
					return created;
				});
				// A null entity ends the whole command at once, returning the count so far and
				// skipping the log and summary below.
				if (entity == null) {
					source.m_81352_(new TextComponent("Unable to summon " + entityId));
					return spawned;
				}
				entity.m_6593_(new TextComponent(customName));
				// As vanilla /summon: with no NBT given, the mob is equipped as a spawned one.
				if (nbt.m_128456_() && entity instanceof Mob mob) {
					mob.m_6518_(level, level.m_6436_(mob.m_142538_()), MobSpawnType.COMMAND, null, null);
				}
				// spawned counts only the entities that m_8860_ accepts.
				if (level.m_8860_(entity)) {
					spawned++;
				}
			}
		}

		GarlaToMod.logger.info("summoned " + spawned + " " + entityId);
		// spawned is 0 both when no target had a valid place and when every add was refused, and
		// both cases send the same message.
		if (spawned == 0) {
			source.m_81352_(new TextComponent("No valid position: spawned nothing"));
		} else {
			source.m_81354_(new TextComponent("Summoned " + spawned + " " + entityId), true);
		}
		return spawned;
	}
}
