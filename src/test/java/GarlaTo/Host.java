package GarlaTo;

import launcher.Launcher;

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
