/*
 * Registers bft_explode_all_monsters, which sets off an explosion at each live enemy in the
 * source's level and then removes that enemy. The enemies come from
 * CustomKillAllMonsters.getAllMonsters, so the list is fixed before any blast changes the level's
 * entities. The count of enemies is both reported and returned.
 */
package GarlaTo.Commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;

public class CustomExplodeAllMonsters {
	private static final String name = "bft_explode_all_monsters";

	/**
	 * Each monster explodes like a creeper with the given power and is gone.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(
				Commands.m_82127_(name)
						.requires((commandSource) -> commandSource.m_6761_(2))
						.then(Commands.m_82129_("power", IntegerArgumentType.integer(0)).executes((command) -> {
							ServerLevel level = command.getSource().m_81372_();
							int power = IntegerArgumentType.getInteger(command, "power");
							// Blocks are destroyed only when the game rule f_46132_ is on;
							// otherwise the blasts leave blocks as they are.
							Explosion.BlockInteraction interaction = level.m_46469_().m_46207_(GameRules.f_46132_) ?
									Explosion.BlockInteraction.DESTROY : Explosion.BlockInteraction.NONE;
							List<Entity> monsters = CustomKillAllMonsters.getAllMonsters(level);
							for (Entity monster : monsters) {
								// Each monster is passed as the blast's own source entity, and
								// power may be 0 because of the argument's floor.
								level.m_46511_(monster, monster.m_20185_(), monster.m_20186_(), monster.m_20189_(), power, interaction);
								monster.m_146870_();
							}
							command.getSource().m_81354_(new TextComponent("Exploded " + monsters.size() + " monsters"), true);
							return monsters.size();
						}))
		);
	}
}
