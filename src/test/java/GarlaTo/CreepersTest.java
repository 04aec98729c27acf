/*
 * Checks each custom creeper by summoning it beside the player, ticking until its blast removes
 * it, and reading the blocks it changed. clearWorld resets the world and turns mobGriefing on, so
 * each test sees a fresh area where blocks can break. The teleport and fly tests also stop at the
 * first of two blasts to check what happens in between.
 */
package GarlaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import GarlaTo.Entities.BaseCreeperCustomExplode;

import launcher.Launcher;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CreepersTest {
	static Launcher host;

	@BeforeAll
	static void start() {
		host = Host.start(false);
	}

	@BeforeEach
	void clearWorld() {
		Host.reset(host);
		host.type("/gamerule mobGriefing true");
	}

	private Entity summon(String name, String nbt) {
		// With empty nbt the command just ends in a space; the creeper is placed as in
		// CommandsTest, at x 2..3 and z 2..3.
		host.type("/bft_summon @p garlato:" + name + " Bob 1 2 3 0 0 2 3 " + nbt);
		return host.level.getEntities().stream().filter((entity) -> Host.id(entity).equals("garlato:" + name)).findFirst().orElseThrow();
	}

	// Ticks until the creeper is gone, which its blast must bring within 10 seconds.
	private void untilGone(Entity creeper) {
		// 200 ticks is the 10 seconds at 20 ticks a second.
		for (int i = 0; i < 200 && !creeper.isRemoved(); i++) host.tick();
		assertTrue(creeper.isRemoved());
	}

	private long blocks(Block block) {
		// Counts changed positions whose new state is the given block; Blocks.AIR thus counts
		// broken blocks.
		return host.level.changedBlocks().values().stream().filter((state) -> state.block == block).count();
	}

	@Test
	void creeperSwellsExplodesAndIsGoneItsRadiusFromNbt() {
		Entity creeper = summon("creeper", "");
		assertEquals("Bob", creeper.m_7770_().getString());
		untilGone(creeper);
		long broken = blocks(Blocks.AIR);
		assertTrue(broken > 0);

		clearWorld();
		untilGone(summon("creeper", "{ExplosionRadius:7}"));
		// A radius of 7 from NBT must break more than three times the blocks of the default blast.
		assertTrue(blocks(Blocks.AIR) > broken * 3);

		clearWorld();
		host.type("/gamerule mobGriefing false");
		untilGone(summon("creeper", ""));
		// Without griefing no block breaks, yet the blast still hurts the player.
		assertEquals(0, blocks(Blocks.AIR));
		assertTrue(host.player.m_21223_() < host.player.getMaxHealth());
	}

	@Test
	void fireCreeperSetsFire() {
		untilGone(summon("fire_creeper", ""));
		// The creeper's blast must leave positions holding Blocks.f_50083_.
		assertTrue(blocks(Blocks.f_50083_) > 0);
	}

	@Test
	void magmaCreeperPlacesLava() {
		untilGone(summon("magma_creeper", ""));
		assertTrue(blocks(Blocks.f_49991_) > 0);
	}

	@Test
	void waterCreeperPlacesWater() {
		untilGone(summon("water_creeper", ""));
		assertTrue(blocks(Blocks.f_49990_) > 0);
	}

	@Test
	void frozenWaterCreeperFillsAroundWithWater() {
		untilGone(summon("frozen_water_creeper", ""));
		// More than 100 positions must hold Blocks.f_49990_.
		assertTrue(blocks(Blocks.f_49990_) > 100);
	}

	@Test
	void magnetCreeperPullsEntitiesWhileItLives() {
		Entity creeper = summon("magnet_creeper", "");
		// The pig is placed at fixed offsets 6 and 6 on x and z, and after 20 ticks it must be
		// over 0.5 closer to the creeper.
		host.type("/bft_summon @p minecraft:pig Pig 1 6 6 0 0 6 6");
		Entity pig = host.level.getEntities().stream().filter((entity) -> Host.id(entity).equals("minecraft:pig")).findFirst().orElseThrow();
		double before = pig.m_20182_().distanceTo(creeper.m_20182_());
		Host.ticks(host, 20);
		assertTrue(pig.m_20182_().distanceTo(creeper.m_20182_()) < before - 0.5);
	}

	// Ticks until the creeper's first blast of two.
	private void untilFirstBlast(Entity creeper) {
		// The loop stops after 200 ticks even if the state never reaches 2, and asserts nothing
		// itself.
		for (int i = 0; i < 200 && ((BaseCreeperCustomExplode)creeper).getCreeperState() != 2; i++) host.tick();
	}

	@Test
	void teleportCreeperTeleportsThePlayerAndFollows() {
		Entity creeper = summon("teleport_creeper", "");
		untilFirstBlast(creeper);
		// The player lands on a block's corner, the creeper in the middle of that block.
		assertEquals(creeper.m_20185_() - 0.5, host.player.m_20185_(), 0.2);
		assertEquals(creeper.m_20189_() - 0.5, host.player.m_20189_(), 0.2);
		// The player's y must equal its floor, so it stands on a whole block height.
		assertEquals(Math.floor(host.player.m_20186_()), host.player.m_20186_());
		untilGone(creeper);
	}

	@Test
	void flyCreeperRisesBetweenItsTwoBlasts() {
		Entity creeper = summon("fly_creeper", "");
		untilFirstBlast(creeper);
		// A ceiling above it is cleared as it rises; the second blast ends it.
		BlockPos ceiling = creeper.m_142538_().m_142082_(0, 6, 0);
		host.level.m_7731_(ceiling, Blocks.STONE.m_49966_(), 3);
		Host.ticks(host, 35);
		assertTrue(creeper.m_6084_() && creeper.m_20186_() > ceiling.m_123342_());
		assertTrue(host.level.m_46859_(ceiling));
		untilGone(creeper);
	}
}
