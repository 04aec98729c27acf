// Stand-in for the host: the launcher does Minecraft's and Forge's part (loads the mod, opens a world, ticks it, takes typed commands).
package launcher;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryEvent;

import org.apache.logging.log4j.core.config.Configurator;

public class Launcher {
    public final boolean isServer;
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public Minecraft minecraft;
    private final List<Integer> keysDown = new ArrayList<>();

    /**
     * Loads the mod as Forge does, on a client or a dedicated server, and opens a flat world with
     * one player. language is the client's language code.
     */
    public static Launcher start(boolean isServer, String language) throws Exception {
        Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
        FMLEnvironment.dist = isServer ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        EntityType.bootstrap();
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("instant_damage"), new MobEffect(MobEffectCategory.HARMFUL, 0x430a09) {
            @Override
            public boolean m_8093_() { return true; }

            @Override
            public void m_6742_(LivingEntity entity, int amplifier) { entity.m_6469_(DamageSource.MAGIC, 6 << amplifier); }
        });

        IEventBus modBus = IEventBus.create();
        new FMLJavaModLoadingContext(modBus);
        loadMod(modBus);
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.MOB_EFFECTS));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(isServer ? new FMLDedicatedServerSetupEvent() : new FMLClientSetupEvent());
        return new Launcher(isServer, language);
    }

    // Reads the mod id from mods.toml, constructs its @Mod class and registers its event bus subscribers.
    private static void loadMod(IEventBus modBus) throws Exception {
        URL toml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("no META-INF/mods.toml: not a mod");
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first modId in mods.toml is found and loaded, unlike Forge, which loads every
        // mod the file lists.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
        if (!modId.find()) throw new IllegalStateException("mods.toml names no modId");

        List<String> classNames = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            ((JarURLConnection)toml.openConnection()).getJarFile().stream().map((entry) -> entry.getName())
                    .filter((name) -> name.endsWith(".class")).forEach(classNames::add);
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.map((file) -> root.relativize(file).toString()).filter((name) -> name.endsWith(".class")).forEach(classNames::add);
            }
        }

        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classNames) {
            Class<?> type = Class.forName(name.replace('/', '.').replace('\\', '.').replaceAll("\\.class$", ""), false, Launcher.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) modClass = type;
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(type);
        }
        if (modClass == null) throw new IllegalStateException("no @Mod class for " + modId.group(1));
        System.out.println("[host] loading mod " + modId.group(1) + " (" + modClass.getName() + ")");
        modClass.getDeclaredConstructor().newInstance();
        // Each subscriber class is registered on its bus whatever dist or modid its annotation
        // names, unlike Forge, which skips classes meant for the other side or for another mod.
        for (Class<?> type : subscribers) {
            boolean onModBus = type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
    }

    private Launcher(boolean isServer, String language) {
        this.isServer = isServer;
        server = isServer ? new MinecraftServer(true) : new IntegratedServer();
        level = server.overworld;
        player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Player"));
        player.m_7678_(0.5, Level.groundY + 1, 0.5, 0, 0);
        ItemStack pickaxe = new ItemStack("minecraft:iron_pickaxe", 1);
        pickaxe.m_41721_(100);
        player.m_8061_(EquipmentSlot.MAINHAND, pickaxe);
        level.m_7967_(player);
        server.m_6846_().m_11314_().add(player);
        if (!isServer) {
            minecraft = new Minecraft((IntegratedServer)server);
            minecraft.f_91066_.f_92075_ = language;
            minecraft.f_91073_ = level;
            minecraft.f_91074_ = new LocalPlayer(player);
        }
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        System.out.println("[host] world open, " + (isServer ? "dedicated server" : "client") + "; type commands, :key CODE, :status");
    }

    private static void post(Event event) { MinecraftForge.EVENT_BUS.post(event); }

    // One game tick: the server's, then, on a client, the client's.
    public void tick() {
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        level.tick();
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        if (!isServer) {
            post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            // A key pressed with :key stays down for one tick only, unlike a real key, which stays
            // down until it is released.
            keysDown.forEach((code) -> KeyMapping.set(code, false));
            keysDown.clear();
        }
    }

    // A line as typed: a chat line or /command, ":key CODE" to press a key for a tick, ":status".
    public void type(String line) {
        if (line.startsWith(":key ")) {
            int code = Integer.parseInt(line.substring(5).trim());
            KeyMapping.set(code, true);
            keysDown.add(code);
        } else if (line.equals(":status")) {
            printStatus();
        } else if (isServer) {
            if (line.startsWith("/")) server.getCommands().performCommand(player.createCommandSourceStack(), line);
            else player.show("<Player> " + line);
        } else if (minecraft.f_91074_ != null) {
            minecraft.f_91074_.m_108739_(line);
        }
    }

    public void closeWorld() {
        if (minecraft != null) {
            minecraft.f_91073_ = null;
            minecraft.f_91074_ = null;
            tick();
        }
    }

    private void printStatus() {
        System.out.println("[status] Player at " + player.m_20182_() + ", motion " + player.m_20184_() + ", health " + player.m_21223_()
                + (player.m_6060_() ? ", on fire" : "") + ", may fly " + player.m_150110_().f_35936_ + ", holds " + player.m_6844_(EquipmentSlot.MAINHAND));
        player.getActiveEffects().values().forEach((effect) -> System.out.println("[status] effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect.effect)
                + " amplifier " + effect.amplifier + ", " + effect.duration + " ticks left"));
        for (Entity entity : level.getEntities()) {
            if (entity == player) continue;
            ItemStack held = entity instanceof LivingEntity living ? living.m_6844_(EquipmentSlot.MAINHAND) : ItemStack.f_41583_;
            System.out.println("[status] " + entity.describe() + " at " + entity.m_20182_() + (held == ItemStack.f_41583_ ? "" : ", holds " + held));
        }
        level.changedBlocks().forEach((pos, state) -> System.out.println("[status] block " + pos + ": " + state));
    }

    public static void main(String[] args) throws Exception {
        boolean isServer = List.of(args).contains("--server");
        int lang = List.of(args).indexOf("--lang");
        Launcher launcher = start(isServer, lang >= 0 ? args[lang + 1] : "en_us");
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (Exception e) {
                e.printStackTrace();
            }
            lines.add(":quit");
        });
        reader.setDaemon(true);
        reader.start();
        // 20 ticks a second, typed lines taken between them.
        while (true) {
            long next = System.currentTimeMillis() + 50;
            for (String line; (line = lines.poll()) != null; ) {
                if (line.equals(":quit")) {
                    launcher.closeWorld();
                    System.out.println("[host] world closed");
                    System.exit(0);
                }
                launcher.type(line);
            }
            launcher.tick();
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
    }
}
