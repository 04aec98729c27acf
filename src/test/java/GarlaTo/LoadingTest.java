/*
 * Checks that a started client registers the mod's content and runs its commands. It counts the
 * garlato effects and entities, and gives each entity attributes and a renderer whose texture is
 * packaged. It also checks the echo command, its permission check, and the task scheduler's tick.
 */
package GarlaTo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import LorlaTec.SettingsManager;

import launcher.Launcher;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
	static Launcher host;

	@BeforeAll
	static void start() {
		host = Host.start(false);
	}

	@Test
	void clientLoadsEffectsCreepersAttributesAndRenderers() {
		// Exactly 16 effects must use the garlato namespace.
		assertEquals(16, ForgeRegistries.MOB_EFFECTS.getEntries().keySet().stream().filter((id) -> id.toString().startsWith("garlato:")).count());
		int creepers = 0;
		for (var entry : ForgeRegistries.ENTITIES.getEntries().entrySet()) {
			if (!entry.getKey().toString().startsWith("garlato:")) continue;
			creepers++;
			EntityType<?> type = entry.getValue();
			assertNotNull(type.attributes, entry.getKey().toString());
			EntityRendererProvider<?> provider = EntityRenderers.providers.get(type);
			// A null entity is enough, since the creeper renderer returns its texture without
			// reading the entity.
			ResourceLocation texture = provider.m_174009_(new EntityRendererProvider.Context()).m_5478_(null);
			// The texture path is looked up on the test classpath under assets/garlato; a missing
			// file fails with that texture's name.
			assertNotNull(getClass().getResource("/assets/garlato/" + texture.getPath()), texture.toString());
		}
		// Exactly 8 garlato entities must be found.
		assertEquals(8, creepers);
		// The link is set up on a client.
		assertNotNull(SettingsManager.instance);
	}

	@Test
	void testEchoAndItsFail() {
		host.type("/test_echo hi");
		assertTrue(Host.shown(host, "Echo : hi"));
		host.type("/test_echo trigger_test_fail");
		assertTrue(Host.shown(host, "Test failed"));
		// The trigger_test_fail argument must report a failure instead of echoing.
		assertFalse(Host.shown(host, "Echo : trigger_test_fail"));
	}

	@Test
	void commandsNeedPermissionLevelTwo() {
		host.server.m_6846_().m_11284_(false);
		host.type("/test_echo denied");
		// m_11284_ is set back to true at once, so later tests keep their command rights.
		host.server.m_6846_().m_11284_(true);
		assertFalse(Host.shown(host, "Echo : denied"));
		assertTrue(Host.shown(host, "Unknown or incomplete command"));
	}

	// On a client too, the tasks run on the integrated server's tick, not the client's.
	@Test
	void scheduledTaskRunsOnTheServerTickAfterItsDelay() {
		boolean[] done = {false};
		// Three host ticks leave the 3-tick task pending; a posted client tick END does not run
		// it, but the next server tick END does.
		ScheduleManager.getInstance().addTask(() -> done[0] = true, 3);
		Host.ticks(host, 3);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		assertFalse(done[0]);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		assertTrue(done[0]);
	}
}
