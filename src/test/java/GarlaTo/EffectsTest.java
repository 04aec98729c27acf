/*
 * Checks the mod's effects by giving them to the player with /effect give, whose numbers are
 * seconds and then amplifier. Most tests tick once and read the player's motion, health, abilities
 * or held item, and reset between cases so each reading starts at rest at y 64.
 */
package GarlaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import launcher.Launcher;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectsTest {
	static Launcher host;

	@BeforeAll
	static void start() {
		host = Host.start(false);
	}

	@BeforeEach
	void reset() {
		Host.reset(host);
	}

	private void at(double y) {
		// The player is moved and stopped, so the next reading comes from the effect alone.
		host.player.m_6021_(0.5, y, 0.5);
		host.player.m_20334_(0, 0, 0);
	}

	private double motionAfterTick(String effect) {
		host.type("/effect give @p garlato:" + effect);
		host.tick();
		// Only the f_82480_ component of the motion is returned, after exactly one tick.
		return host.player.m_20184_().f_82480_;
	}

	@Test
	void launchesLiftFasterWithAmplifierAndFastOnes() {
		double launch = motionAfterTick("launch 1 0");
		reset();
		double launchHigher = motionAfterTick("launch 1 2");
		reset();
		double launchFast = motionAfterTick("launch_fast 1 0");
		assertTrue(launch > 0 && launchHigher > launch && launchFast > launchHigher);
		// Ten more ticks must carry the player above 70, over 6 blocks above the spawn at 64.
		Host.ticks(host, 10);
		assertTrue(host.player.m_20186_() > 70);
	}

	@Test
	void pushBacksPushBackwardsTheFastOneHarder() {
		host.type("/effect give @p garlato:push_back 1 4");
		host.tick();
		double push = host.player.m_20184_().f_82481_;
		reset();
		host.type("/effect give @p garlato:push_back_fast 1 4");
		host.tick();
		// push is negative, so push_back_fast must be more than twice as strong in that direction.
		assertTrue(push < 0 && host.player.m_20184_().f_82481_ < push * 2);
	}

	@Test
	void weightPullsDownAndSlowFallHoldsBack() {
		// At 80 the player is well above the ground at 64, so the effect acts on a body in the
		// air.
		at(80);
		double falling = motionAfterTick("weight 1 0");
		reset();
		at(80);
		assertTrue(motionAfterTick("weight 1 2") < falling);
		reset();
		at(80);
		// The player starts falling at -1, and slow_fall must bring that to -0.1 or slower within
		// one tick.
		host.player.m_20334_(0, -1, 0);
		assertTrue(motionAfterTick("slow_fall 1 0") >= -0.1);
	}

	@Test
	void climbLiftsAgainstAWall() {
		// Two stone blocks at x 1 form a wall beside the player at 0.5, who then moves toward it
		// at 0.5.
		host.level.m_7731_(new BlockPos(1, 64, 0), Blocks.STONE.m_49966_(), 3);
		host.level.m_7731_(new BlockPos(1, 65, 0), Blocks.STONE.m_49966_(), 3);
		host.player.m_20334_(0.5, 0, 0);
		assertTrue(motionAfterTick("climb 5 1") >= 0.4);
		reset();
		// After reset there is no wall, so the same effect must give no lift.
		assertTrue(motionAfterTick("climb 5 1") <= 0);
	}

	@Test
	void flightIsGrantedAndTakenBackAtTheEnd() {
		host.type("/effect give @p garlato:flight 1 1");
		host.tick();
		assertTrue(host.player.m_150110_().f_35936_);
		Host.ticks(host, 20);
		// A 1-second effect lasts 20 ticks, after which the granted flag must be cleared.
		assertFalse(host.player.m_150110_().f_35936_);
	}

	@Test
	void fireBurnsAndDisorganizationTurns() {
		float yaw = host.player.m_146908_();
		host.type("/effect give @p garlato:fire 2");
		host.type("/effect give @p garlato:disorganization 2");
		host.tick();
		assertTrue(host.player.m_6060_());
		assertNotEquals(yaw, host.player.m_146908_());
	}

	@Test
	void repairMendsHeldItemsFasterWithAmplifier() {
		ItemStack pickaxe = host.player.m_6844_(EquipmentSlot.MAINHAND);
		pickaxe.m_41721_(100);
		host.type("/effect give @p garlato:repair 1 0");
		Host.ticks(host, 10);
		// Damage goes from 100 to 90 in 10 ticks, 1 a tick at amplifier 0. Amplifier 4 mends 5 a
		// tick, so 90 - 50 = 40.
		assertEquals(90, pickaxe.m_41773_());
		host.type("/effect give @p garlato:repair 1 4");
		Host.ticks(host, 10);
		assertEquals(40, pickaxe.m_41773_());
	}

	@Test
	void explosionsBreakBlocksAndHurtAsTheirNamesSay() {
		host.type("/gamerule mobGriefing true");
		host.type("/bft_summon @p minecraft:pig Pig 1 2 2 0 0 2 2");
		LivingEntity pig = (LivingEntity)host.level.getEntities().get(1);
		host.type("/effect give @p garlato:self_damage 1");
		host.tick();
		// self_damage hurts the pig 2 blocks away but neither the player nor any block.
		assertTrue(host.level.changedBlocks().isEmpty() && pig.m_21223_() < 20 && host.player.m_21223_() == 20);

		// The explode effects break blocks only under mobGriefing.
		host.type("/gamerule mobGriefing false");
		host.type("/effect give @p garlato:explode 1");
		host.tick();
		assertTrue(host.level.changedBlocks().isEmpty());
		host.type("/gamerule mobGriefing true");
		host.type("/effect give @p garlato:explode 2");
		// The 2-second explode runs 40 ticks; 21 of them must break over 10 blocks and leave the
		// player unhurt.
		Host.ticks(host, 21);
		assertTrue(host.level.changedBlocks().size() > 10);
		assertEquals(20, host.player.m_21223_());

		host.type("/effect give @p garlato:explode_self 1");
		host.tick();
		// Unlike explode, explode_self hurts the player itself.
		assertTrue(host.player.m_21223_() < 20);
	}

	@Test
	void lightningStrikesTheEntityAndTheStormAround() {
		host.type("/effect give @p garlato:lightning 1");
		host.tick();
		assertEquals(1, Host.count(host, "minecraft:lightning_bolt"));
		// The bolt is counted after one tick; its harm shows after the next.
		host.tick();
		assertTrue(host.player.m_6060_() && host.player.m_21223_() < 20);

		reset();
		host.type("/effect give @p garlato:lightning_storm 2 3");
		Host.ticks(host, 40);
		// After 40 ticks, at least two changed positions must hold Blocks.f_50083_.
		assertTrue(host.level.changedBlocks().entrySet().stream().filter((entry) -> entry.getValue().block == Blocks.f_50083_).count() >= 2);
	}
}
