/*
 * Registers bft_kill_all_monsters and holds getAllMonsters, the collector of entities implementing
 * Enemy that CustomExplodeAllMonsters also uses. The command applies m_6074_ to every collected
 * entity and returns how many there were.
 */
package GarlaTo.Commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Enemy;

public class CustomKillAllMonsters {
	private static final String name = "bft_kill_all_monsters";

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(
				Commands.m_82127_(name)
						.requires((commandSource) -> commandSource.m_6761_(2))
						.executes((command) -> {
							List<Entity> monsters = getAllMonsters(command.getSource().m_81372_());
							monsters.forEach(Entity::m_6074_);
							command.getSource().m_81354_(new TextComponent("Killed " + monsters.size() + " monsters"), true);
							// With no enemies in the level, the list is empty and the command
							// reports and returns 0.
							return monsters.size();
						})
		);
	}

	// Every hostile mob, slimes and ghasts too, though they are no Monster. Collected first, since
	// killing them changes the level's entities.
	static List<Entity> getAllMonsters(ServerLevel level) {
		// A new list is made on each call, so callers can keep or change it without touching the
		// level.
		List<Entity> monsters = new ArrayList<>();
		for (Entity entity : level.m_8583_()) {
			// Entities that fail m_6084_ are left out of the list even if they implement Enemy.
			if (entity instanceof Enemy && entity.m_6084_()) {
				monsters.add(entity);
			}
		}
		return monsters;
	}
}
