package LorlaTec.EventsLogic;

import LorlaTec.CommandsManager;
import LorlaTec.Data.CommandData;
import LorlaTec.GarlaToCmdRunnerMod;
import LorlaTec.SettingsManager;
import LorlaTec.TransManager;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Drives the link to the app on each client tick while a world is open: keeps the socket going,
 * hands its events and chat lines on, and runs the events' commands.
 */
public class EventRenderer {
    // The socket is tried again once a second at most.
    private static final int socketCheckTicks = 20;
    private int ticks = 0;
    private boolean isWorldOpen = false;
    // When each wait that an event has reached ends, in milliseconds.
    private final Map<CommandData, Long> waitsEnd = new IdentityHashMap<>();

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.f_91073_ == null || minecraft.f_91074_ == null) {
            if (isWorldOpen) {
                isWorldOpen = false;
                EventSocketReader.instance.closeSocket();
                EventSocketReader.instance.resetIsNeedShowWelcomeMessage();
            }
            return;
        }
        isWorldOpen = true;

        if (ticks++ % socketCheckTicks == 0) {
            EventSocketReader.instance.initSocket();
        }
        EventSocketReader.instance.readEvents();
        EventSocketReader.instance.getChatMessages().forEach(GarlaToCmdRunnerMod::runCommand);
        if (SettingsManager.instance.isDebug()) {
            processDebugKeys();
        }
        runEvents();
    }

    /**
     * Each event runs its commands in order; a wait holds back the rest of its own event only.
     */
    private void runEvents() {
        long now = System.currentTimeMillis();
        Iterator<List<CommandData>> events = GarlaToCmdRunnerMod.eventsList.iterator();
        while (events.hasNext()) {
            List<CommandData> commands = events.next();
            while (!commands.isEmpty()) {
                CommandData data = commands.get(0);
                if (data.time > 0) {
                    long end = waitsEnd.computeIfAbsent(data, (wait) -> now + wait.time);
                    if (now < end) {
                        break;
                    }
                    waitsEnd.remove(data);
                } else {
                    GarlaToCmdRunnerMod.runCommand(data.command);
                }
                commands.remove(0);
            }
            if (commands.isEmpty()) {
                events.remove();
            }
        }
    }

    // Acts once per press: keyManager keeps whether each key was down on the last tick.
    private boolean isPressed(String name, KeyMapping key) {
        boolean isDown = key.m_90857_();
        boolean wasDown = GarlaToCmdRunnerMod.keyManager.getOrDefault(name, false);
        GarlaToCmdRunnerMod.keyManager.put(name, isDown);
        return isDown && !wasDown;
    }

    private void processDebugKeys() {
        for (Map.Entry<String, KeyMapping> entry : GarlaToCmdRunnerMod.eventKeyTriggerDict.entrySet()) {
            if (isPressed(entry.getKey(), entry.getValue())) {
                triggerEventsFromFile(entry.getKey());
            }
        }
        if (GarlaToCmdRunnerMod.debugKey != null && isPressed(GarlaToCmdRunnerMod.debugKeyName, GarlaToCmdRunnerMod.debugKey)) {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: reload translations and commands");
            TransManager.init(true);
            CommandsManager.init(true);
        }
    }

    // The file holds one event id a line.
    private void triggerEventsFromFile(String path) {
        try {
            List<EventDataFromApp> events = new ArrayList<>();
            for (String line : Files.readAllLines(Path.of(path), StandardCharsets.UTF_8)) {
                if (!line.isBlank()) {
                    JsonObject data = new JsonObject();
                    data.addProperty("UserName", "debug");
                    data.addProperty("EventID", line.trim());
                    events.add(new EventDataFromApp(data.toString()));
                }
            }
            GarlaToCmdRunnerMod.addEvents(events);
        } catch (Exception e) {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner trigger events from file error: ", e);
        }
    }
}
