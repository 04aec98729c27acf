package GarlaTo;

import launcher.Launcher;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;

// Starts the launcher as a user would, and reads back what it shows.
public class Host {
	public static Launcher start(boolean isServer) {
		try {
			Launcher host = Launcher.start(isServer, "en_us");
			host.tick();
			return host;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// A world as it was opened: only the player, unhurt and at rest at the spawn, no block changed.
	public static void reset(Launcher host) {
		host.level.getEntities().stream().filter((entity) -> entity != host.player).forEach(Entity::m_146870_);
		for (MobEffect effect : host.player.getActiveEffects().keySet().toArray(new MobEffect[0])) host.player.removeEffect(effect);
		host.player.m_20095_();
		host.tick();
		host.level.changedBlocks().clear();
		host.player.m_6021_(0.5, 64, 0.5);
		host.player.m_20334_(0, 0, 0);
		host.player.m_21153_(20);
	}

	public static void ticks(Launcher host, int count) {
		for (int i = 0; i < count; i++) {
			host.tick();
		}
	}

	public static boolean shown(Launcher host, String text) {
		return host.player.received.stream().anyMatch((line) -> line.contains(text));
	}

	public static long count(Launcher host, String entityId) {
		return host.level.getEntities().stream().filter((entity) -> id(entity).equals(entityId)).count();
	}

	public static String id(Entity entity) {
		return String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENTITIES.getKey(entity.getType()));
	}
}
