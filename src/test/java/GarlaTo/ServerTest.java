/*
 * Starts the host once via Host.start(true), without a SettingsManager instance, and checks a
 * command echo, the launch effect after one tick, and a scheduled task's timing.
 */
package GarlaTo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import LorlaTec.SettingsManager;

import launcher.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServerTest {
	static Launcher host;

	@BeforeAll
	static void start() {
		host = Host.start(true);
	}

	@Test
	void dedicatedServerRunsCommandsEffectsAndTasksWithoutTheLink() {
		assertNull(SettingsManager.instance);
		host.type("/test_echo hi");
		assertTrue(Host.shown(host, "Echo : hi"));

		host.type("/effect give @p garlato:launch 1");
		host.tick();
		assertTrue(host.player.m_20184_().f_82480_ > 0.1);

		boolean[] done = {false};
		// The one-slot array lets the lambda set a flag; a task added with 1 must wait one tick
		// and run on the next.
		ScheduleManager.getInstance().addTask(() -> done[0] = true, 1);
		host.tick();
		assertFalse(done[0]);
		host.tick();
		assertTrue(done[0]);
	}
}
