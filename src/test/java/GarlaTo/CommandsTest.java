/*
 * Checks the mod's chat commands end to end on a started client launcher. Each test types commands
 * as the player would, then reads back entities, blocks, health or chat lines. Host.reset before
 * each test leaves only the player, at rest at 0.5, 64, 0.5 with 20 health and no changed blocks,
 * so counts and offsets start from known values.
 */
package GarlaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import launcher.Launcher;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandsTest {
	static Launcher host;

	@BeforeAll
	static void start() {
		host = Host.start(false);
	}

	@BeforeEach
	void reset() {
		Host.reset(host);
	}

	@Test
	void summonNamedWithNbtAndPassengersAroundTheTarget() {
		// After the mob and its name come the count, then a min and max offset for each of x, y
		// and z. Here "2 2 3 0 0 2 3" means 2 mobs, x 2..3, y 0..0, z 2..3, and each zombie
		// carries a creeper passenger, so there are 2 of each.
		host.type("/bft_summon @p minecraft:zombie Bob 2 2 3 0 0 2 3 {Health:5,Passengers:[{id:\"minecraft:creeper\"}]}");
		assertEquals(2, Host.count(host, "minecraft:zombie"));
		assertEquals(2, Host.count(host, "minecraft:creeper"));
		for (Entity entity : host.level.getEntities()) {
			if (!Host.id(entity).equals("minecraft:zombie")) continue;
			assertEquals("Bob", entity.m_7770_().getString());
			assertEquals(5.0f, ((LivingEntity)entity).m_21223_());
			// Offsets are measured from 0.5, the player's x and z after reset; a y offset of 0
			// keeps the zombie at the player's height of 64.
			double dx = Math.abs(entity.m_20185_() - 0.5), dz = Math.abs(entity.m_20189_() - 0.5);
			assertTrue(dx >= 2 && dx <= 3 && dz >= 2 && dz <= 3 && entity.m_20186_() == 64);
			assertEquals(1, entity.passengers.size());
		}
	}

	@Test
	void summonTopTakesPositionsAbove() {
		// The y range 6..10 above a player at 64 puts the ghast between 70 and 74, as asserted.
		host.type("/bft_summon_top @p minecraft:ghast Bob 1 0 0 6 10 0 0");
		Entity ghast = host.level.getEntities().stream().filter((entity) -> Host.id(entity).equals("minecraft:ghast")).findFirst().orElseThrow();
		assertTrue(ghast.m_20186_() >= 70 && ghast.m_20186_() <= 74);
	}

	@Test
	void summonWithNoValidPositionOrBadArgumentSpawnsNothing() {
		// At y 30 the offsets give no usable position, and the command reports that it spawned
		// nothing.
		host.player.m_6021_(0.5, 30, 0.5);
		host.type("/bft_summon @p minecraft:zombie Bob 1 1 1 0 0 1 1");
		assertTrue(Host.shown(host, "spawned nothing"));
		host.player.m_6021_(0.5, 64, 0.5);
		host.type("/bft_summon @p minecraft:zombie Bob x 2 3 0 0 2 3");
		assertTrue(Host.shown(host, "Expected integer"));
		host.type("/bft_summon @p minecraft:nothing Bob 1 2 3 0 0 2 3");
		assertTrue(Host.shown(host, "Unable to summon minecraft:nothing"));
		// The failures must not leave mobs behind: only the player remains.
		assertEquals(1, host.level.getEntities().size());
	}

	@Test
	void summonEquipsMobsOnlyWithoutNbt() {
		host.type("/bft_summon @p minecraft:pillager Bob 1 2 3 0 0 2 3");
		host.type("/bft_summon @p minecraft:vindicator Bob 1 2 3 0 0 2 3 {Health:5}");
		// Index 0 is the player, so 1 and 2 are the pillager and the vindicator in summon order.
		// Only the one summoned without NBT holds a crossbow.
		assertEquals("minecraft:crossbow", ((LivingEntity)host.level.getEntities().get(1)).m_6844_(EquipmentSlot.MAINHAND).id);
		assertEquals(ItemStack.f_41583_, ((LivingEntity)host.level.getEntities().get(2)).m_6844_(EquipmentSlot.MAINHAND));
	}

	// Slimes and ghasts are hostile, though no Monster.
	@Test
	void killAllMonstersTakesEveryEnemyAndSparesTheOthers() {
		host.type("/bft_summon @p minecraft:zombie Bob 2 2 3 0 0 2 3");
		host.type("/bft_summon @p minecraft:slime Bob 1 2 3 0 0 2 3");
		host.type("/bft_summon @p minecraft:pig Bob 1 2 3 0 0 2 3");
		host.type("/bft_kill_all_monsters");
		// Counts are read after one tick.
		host.tick();
		assertEquals(0, Host.count(host, "minecraft:zombie") + Host.count(host, "minecraft:slime"));
		assertEquals(1, Host.count(host, "minecraft:pig"));
	}

	@Test
	void explodeAllMonstersBreaksBlocksOnlyWithMobGriefing() {
		host.type("/gamerule mobGriefing false");
		host.type("/bft_summon @p minecraft:zombie Bob 1 2 3 0 0 2 3");
		host.type("/bft_explode_all_monsters 3");
		host.tick();
		assertEquals(0, Host.count(host, "minecraft:zombie"));
		// With mobGriefing false the radius 3 blast still removes the zombie and hurts the player,
		// but changes no block.
		assertTrue(host.level.changedBlocks().isEmpty());
		assertTrue(host.player.m_21223_() < 20);

		host.type("/gamerule mobGriefing true");
		host.type("/bft_summon @p minecraft:zombie Bob 1 2 3 0 0 2 3");
		host.type("/bft_explode_all_monsters 3");
		// This is checked with no tick in between, so the blocks break as the command runs.
		assertFalse(host.level.changedBlocks().isEmpty());
	}

	@Test
	void setBlockAllPlayersWithAndWithoutKeep() {
		BlockPos feet = host.player.m_142538_();
		// Offsets are from the player's feet block. With keep, the cobweb goes into the air 2
		// above, but the grass below stays; without keep, the grass is replaced.
		host.type("/bft_set_block_all_players 0 2 0 cobweb keep");
		assertEquals(Blocks.COBWEB, host.level.m_8055_(feet.m_142082_(0, 2, 0)).block);
		host.type("/bft_set_block_all_players 0 -1 0 cobweb keep");
		assertEquals(Blocks.GRASS_BLOCK, host.level.m_8055_(feet.m_7495_()).block);
		host.type("/bft_set_block_all_players 0 -1 0 cobweb");
		assertEquals(Blocks.COBWEB, host.level.m_8055_(feet.m_7495_()).block);
		host.type("/bft_set_block_all_players 1 0 0 no_such_block");
		// The error shows the block name with the minecraft namespace added.
		assertTrue(Host.shown(host, "Unknown block type 'minecraft:no_such_block'"));
	}

	@Test
	void damageHealthTakesHealth() {
		host.type("/bft_damage_health @p 3");
		// 20 health minus 3 damage leaves 17.
		assertEquals(17.0f, host.player.m_21223_());
		host.type("/bft_damage_health Nobody 3");
		assertTrue(Host.shown(host, "No player was found"));
	}
}
