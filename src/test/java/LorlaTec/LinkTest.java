/*
 * Drives one game host against a local CompanionApp over the settings link. start() clears the
 * config folder, writes settings.json with the same JSON the app serves, then starts the app
 * before the host. Before each test, connected() ticks until the app holds a connection and
 * SettingsManager reports the "@p" players. All tests share that app and host, so a test that
 * switches language, stops the app or closes the world puts them back before it ends. The mod's
 * eventsList is cleared after each test.
 */
package LorlaTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import GarlaTo.Host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import launcher.CompanionApp;
import launcher.Launcher;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.GameRules;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LinkTest {
	static final String settings = "{\"mobGriefing\":false,\"players\":\"@p\",\"debug\":true}";
	static Launcher host;
	static CompanionApp app;

	@BeforeAll
	static void start() throws Exception {
		// Settings kept from an earlier run start debug mode at setup.
		FileUtils.deleteDirectory(new File("config/GarlaTo"));
		Files.createDirectories(Path.of("config/GarlaTo"));
		Files.writeString(Path.of("config/GarlaTo/settings.json"), settings);
		startApp();
		host = Host.start(false);
	}

	static void startApp() {
		app = new CompanionApp(settings);
		app.start();
	}

	// Ticks at the game's pace, 20 a second, until the condition holds: the socket is tried
	// again every 20 ticks, and a faster pace would drop connections still in their handshake.
	static void until(BooleanSupplier condition) throws InterruptedException {
		// 400 checks at 50 ms cap each wait near 20 seconds. The condition is tested before
		// ticking, so one that already holds costs no tick.
		for (int i = 0; i < 400; i++) {
			if (condition.getAsBoolean()) return;
			host.tick();
			Thread.sleep(50);
		}
		fail("timed out");
	}

	static long shownCount(String text) {
		// Counts matching lines, so a line holding the text twice adds one.
		return host.player.received.stream().filter((line) -> line.contains(text)).count();
	}

	@BeforeEach
	void connected() throws InterruptedException {
		until(() -> !app.getConnections().isEmpty() && SettingsManager.instance.getPlayers().equals("@p"));
	}

	@AfterEach
	void clearEvents() {
		GarlaToCmdRunnerMod.eventsList.clear();
	}

	@Test
	void welcomeConnectionAndConfig() throws InterruptedException {
		until(() -> Host.shown(host, "connected!"));
		assertTrue(Host.shown(host, "Installed mod found!"));
		assertTrue(Files.exists(Path.of("config/GarlaTo/first_run_done")));
		until(() -> !host.level.m_46469_().m_46207_(GameRules.f_46132_));
		assertTrue(host.server.m_6846_().m_11316_());
	}

	@Test
	void eventRunsItsScriptAfterTheNotification() throws InterruptedException {
		app.sendEvent("Bob", "water_creeper");
		until(() -> Host.count(host, "garlato:water_creeper") == 1);
		assertTrue(Host.shown(host, "{\"text\":\"Bob \",\"color\":\"gold\"},{\"text\":\"summons a water creeper!\""));
		assertTrue(Host.shown(host, "/playsound minecraft:entity.creeper.hurt player @p"));
		assertTrue(host.level.getEntities().stream().anyMatch((entity) -> entity.m_7770_() != null && entity.m_7770_().getString().equals("Bob")));

		// Setting this field to "ru_ru" must make the next notification Russian, as the awaited
		// text shows. Putting back "en_us" keeps the English checks of later tests valid.
		host.minecraft.f_91066_.f_92075_ = "ru_ru";
		app.sendEvent("Bob", "normal_creeper");
		until(() -> Host.shown(host, "призывает обычного крипера!"));
		host.minecraft.f_91066_.f_92075_ = "en_us";
	}

	@Test
	void unknownEventRunsNothing() throws InterruptedException {
		app.sendEvent("Carol", "no_such_event");
		until(() -> Host.shown(host, "Carol"));
		int shown = host.player.received.size();
		host.tick();
		assertEquals(shown, host.player.received.size());
	}

	@Test
	void waitHoldsBackOnlyItsOwnEvent() throws InterruptedException {
		String glow = "effect give @s minecraft:glowing 2";
		app.sendEvent("Bob", "buff_all_glow");
		app.sendEvent("Bob", "killall");
		// Both events are sent at once. The first glow line and killall's levelup sound must
		// appear before the second glow line, which must come at least 900 ms after the levelup is
		// seen, so the wait between glows holds back nothing of killall.
		until(() -> shownCount(glow) == 1);
		until(() -> Host.shown(host, "minecraft:entity.player.levelup"));
		long start = System.currentTimeMillis();
		until(() -> shownCount(glow) == 2);
		assertTrue(System.currentTimeMillis() - start >= 900);
	}

	@Test
	void debugKeysTriggerFileEventsAndReloadCommands() throws Exception {
		Files.writeString(Path.of("config/GarlaTo/events_key.txt"), "normal_creeper\n");
		long creepers = Host.count(host, "garlato:creeper");
		host.type(":key 325");
		until(() -> Host.count(host, "garlato:creeper") == creepers + 1);

		Files.writeString(Path.of("config/GarlaTo/commands.json"), "{\"commandsMap\":{\"normal_creeper\":[\"/test_echo reloaded\"]}}");
		host.type(":key 268");
		host.tick();
		host.type(":key 325");
		until(() -> Host.shown(host, "Echo : reloaded"));

		// After a broken commands.json is reloaded, the event spawns a creeper again instead of
		// keeping the echo from the last good reload, which the count of creepers + 2 checks.
		Files.writeString(Path.of("config/GarlaTo/commands.json"), "{broken");
		host.type(":key 268");
		host.tick();
		host.type(":key 325");
		until(() -> Host.count(host, "garlato:creeper") == creepers + 2);
	}

	@Test
	void linkFollowsTheAppAndTheWorld() throws Exception {
		app.stop(1000);
		until(() -> Host.shown(host, "disconnected!"));
		// The search text with its closing quote also occurs in "disconnected!" lines, so the
		// baseline is taken after the disconnect is shown and only a later line lifts the count.
		long connections = shownCount("connected!\"");
		startApp();
		until(() -> shownCount("connected!\"") > connections);

		LocalPlayer player = host.minecraft.f_91074_;
		host.closeWorld();
		until(() -> app.getConnections().isEmpty());
		host.minecraft.f_91073_ = host.level;
		host.minecraft.f_91074_ = player;
		until(() -> Host.shown(host, "Waiting until an integration will be started"));
	}
}
