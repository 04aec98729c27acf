/*
 * Turns events received from an app into timed command lists and sends commands through the local
 * player. addEvents asks getCommands to expand each event's script from CommandsManager.
 * processCommandBlock unfolds /loop and /random blocks into plain lines, /wait lines become
 * entries with an empty command and a time, and other lines get %name% filled in. addEvents then
 * fills %target%, appends the list to the static eventsList, which this class only writes, and
 * notifies EventNotify. setGameRules prepares the integrated server and game rules, and setup
 * initialises the managers, the renderer and the debug key bindings on the client.
 */
package LorlaTec;

import LorlaTec.Data.CommandData;
import LorlaTec.EventsLogic.EventDataFromApp;
import LorlaTec.EventsLogic.EventNotify;
import LorlaTec.EventsLogic.EventRenderer;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GarlaToCmdRunnerMod {
    public static final Logger logger = LogManager.getLogger();
    /**
     * Maps a trigger file path to its key binding; setup fills it only in debug mode and creates
     * each file.
     */
    public static Map<String, KeyMapping> eventKeyTriggerDict = new HashMap<>();
    /**
     * Per-key flags, keyed by trigger file path or by debugKeyName, all set to false in setup.
     */
    public static Map<String, Boolean> keyManager = new HashMap<>();
    /**
     * Each inner list holds one event's expanded commands in script order.
     */
    public static List<List<CommandData>> eventsList = new ArrayList<>();
    public static KeyMapping debugKey;
    public static String debugKeyName = "debugKey";

    /**
     * A null player is logged and the command is dropped instead of throwing.
     */
    public static void sendCommand(String text, LocalPlayer player) {
        if (player == null) {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner sendCommand: player null");
        } else {
            player.m_108739_(text);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void setGameRuleGriefing(LocalPlayer entity) {
        if (entity == null) {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: player null, skip set game rule mobGriefing");
        } else if (SettingsManager.instance != null) {
            if (Minecraft.m_91087_().f_91073_ == null) {
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: world null, skip set game rule mobGriefing");
            } else if (SettingsManager.instance.getIsGriefing()) {
                sendCommand("/gamerule mobGriefing true", entity);
            } else {
                sendCommand("/gamerule mobGriefing false", entity);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void setGameRules(LocalPlayer entity) {
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: try to set game rules");
        // Without a loaded world nothing is sent, including the gamerule commands below.
        if (Minecraft.m_91087_().f_91073_ == null) {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: world null, skip set game rules");
        } else {
            IntegratedServer server = Minecraft.m_91087_().m_91092_();
            // A null server only skips the cheat and permission steps; the gamerule commands are
            // still sent.
            if (server == null) {
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: IntegratedServer null, skip enable cheats");
            } else {
                PlayerList players = server.m_6846_();
                if (!players.m_11316_()) {
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: IntegratedServer enable cheats");
                    server.m_6846_().m_11284_(true);
                }

                // Any level other than 4 is set to 4 for this player, with cheats enabled again
                // first.
                int permissionLevel = server.m_129944_(entity.m_36316_());
                if (permissionLevel != 4) {
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: Set PermissionLevel 4");
                    server.m_6846_().m_11284_(true);
                    entity.m_108648_(4);
                }
            }

            sendCommand("/gamerule sendCommandFeedback false", entity);
            sendCommand("/gamerule logAdminCommands false", entity);
            setGameRuleGriefing(entity);
        }
    }

    /**
     * Wraps setGameRules so any exception is logged at info level instead of reaching the caller.
     */
    public static void safeSetGameRules() {
        try {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (player == null) {
                GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner player null, skip rules");
                return;
            }

            setGameRules(player);
        } catch (Exception e) {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner->safeSetGameRules: error", e);
        }

    }

    public static void runCommand(String command) {
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: try to run command {}", command);
        LocalPlayer entity = Minecraft.m_91087_().f_91074_;
        if (entity == null) {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: player null, skip command");
        } else {
            sendCommand(command, entity);
        }

    }

    public static void addEvents(List<EventDataFromApp> list) {
        for (EventDataFromApp event : list) {
            try {
                // %name% was already filled by getCommands, and %target% is filled here from the
                // settings; wait entries have an empty command and stay unchanged. If
                // SettingsManager.instance is null, the NullPointerException is caught below and
                // this event is skipped.
                eventsList.add(getCommands(event).stream().map(data -> new CommandData(data.command.replace("%target%", SettingsManager.instance.getPlayers()), data.time)).collect(Collectors.toList()));
                // Runs only after the list was added, so a failing event is neither queued nor
                // announced, while later events still run.
                EventNotify.instance.notify(event);
            } catch (Exception e) {
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: process event error: ", e);
            }
        }
    }

    private static CommandData processWaitCommand(String command) {
        // Skips the six characters of "/wait ", so "/wait 20" yields 20. A bare "/wait" or a
        // non-number throws, and getCommands drops that line.
        String number = command.substring(6);
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: target line number {}", number);
        long time = Long.parseLong(number.trim());
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: parsed number {}", time);
        return new CommandData("", time);
    }

    /**
     * Expands a /loop block. For "/loop 2", "/say a", "/loop_end" it appends "/say a" twice and
     * returns 2, the /loop_end index, so the caller's increment steps past it. The body is parsed
     * again on every pass, so a nested /random picks again each time. Without a /loop_end the body
     * runs to the end of the array and commands.length is returned.
     */
    private static int processLoopCommand(String[] commands, int startIndex, List<String> commandsResult) {
        if (startIndex >= commands.length) {
            return startIndex;
        }
        String number = commands[startIndex].substring(6);
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: target line number {}", number);
        long count = Long.parseLong(number.trim());
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: parsed number {}", count);
        int i = startIndex;
        for (int n = 0; n < count; n++) {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: loop iteration {}", n);
            i = startIndex + 1;
            List<String> loopCommands = new ArrayList<>();
            // processCommandBlock returns the last index it consumed, so adding 1 moves to the
            // next unread line; a nested /loop therefore jumps past its own /loop_end.
            for (; i < commands.length; i = 1 + processCommandBlock(commands, i, loopCommands)) {
                if (commands[i].startsWith("/loop_end")) {
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: loop end");
                    break;
                }
            }
            commandsResult.addAll(loopCommands);
        }
        return i;
    }

    /**
     * Collects the raw lines up to /random_end without expanding nested blocks and appends one
     * chosen uniformly. A chosen /wait line still becomes a wait later in getCommands. Returns the
     * /random_end index. An empty block makes nextInt(0) throw, which getCommands logs.
     */
    private static int processRandomCommand(String[] commands, int startIndex, List<String> commandsResult) {
        if (startIndex >= commands.length) {
            return startIndex;
        }
        int i = startIndex + 1;
        List<String> randomCommands = new ArrayList<>();

        while (i < commands.length) {
            if (commands[i].startsWith("/random_end")) {
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: random end");
                break;
            } else {
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: random element");
                randomCommands.add(commands[i]);
                i++;
            }
        }

        Random rnd = new Random();
        int index = rnd.nextInt(randomCommands.size());
        commandsResult.add(randomCommands.get(index));
        return i;
    }

    /**
     * Handles the line at startIndex and returns the index of the last line it used, so callers
     * add 1 to continue. Lines starting with /loop or /random open a block, and every other line,
     * /wait included, is copied as is. Null input adds nothing and returns startIndex.
     */
    private static int processCommandBlock(String[] commands, int startIndex, List<String> commandsResult) {
        if (commands == null) {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: commands block error: null");
            return startIndex;
        } else if (startIndex >= commands.length) {
            return startIndex;
        } else {
            String command = commands[startIndex];
            if (command == null) {
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: command error: null");
                return startIndex;
            } else {
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: command block: " + command);
                if (command.startsWith("/loop")) {
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: loop start");
                    return processLoopCommand(commands, startIndex, commandsResult);
                } else if (command.startsWith("/random")) {
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: random start");
                    return processRandomCommand(commands, startIndex, commandsResult);
                } else {
                    commandsResult.add(command);
                    return startIndex;
                }
            }
        }
    }

    /**
     * Replaces every %name% with the event's user name; the time passes through unchanged.
     */
    private static CommandData processCommandParameters(String command, long time, EventDataFromApp event) {
        command = command.replace("%name%", event.UserName);
        return new CommandData(command, time);
    }

    /**
     * Works in two passes: block expansion first, then conversion into CommandData.
     */
    private static List<CommandData> getCommands(EventDataFromApp event) {
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: try to add event {}", event);
        List<String> commandsList = new ArrayList<>();
        String[] commands = CommandsManager.getCommands(event.EventID);
        for (int i = 0; i < commands.length; i++) {
            try {
                // If a block throws, i keeps its old value and the loop continues at the next
                // line, so that block's inner lines are then parsed one by one.
                i = processCommandBlock(commands, i, commandsList);
            } catch (Exception e) {
                GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner process block command error: ", e);
            }
        }
        List<CommandData> processedCommands = new ArrayList<>();
        for (String command : commandsList) {
            try {
                // Wait lines keep their delay and lose their text; every other line gets time 0.
                if (command.startsWith("/wait")) {
                    processedCommands.add(processWaitCommand(command));
                } else {
                    processedCommands.add(processCommandParameters(command, 0L, event));
                }
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: added " + command);
            } catch (Exception e) {
                GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner process command error: ", e);
            }
        }
        return processedCommands;
    }

    /**
     * Registers setup only on the client distribution.
     */
    public GarlaToCmdRunnerMod() {
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner init");
        if (FMLEnvironment.dist == Dist.CLIENT) {
            FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        }
    }

    public void setup(FMLClientSetupEvent event) {
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: config setup");
        // SettingsManager must be initialised first because its debug flag decides how the other
        // managers start and whether keys are registered.
        SettingsManager.init("");
        boolean isDebug = SettingsManager.instance.isDebug();
        TransManager.init(isDebug);
        CommandsManager.init(isDebug);
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: init bus");
        MinecraftForge.EVENT_BUS.register(new EventRenderer());
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: init keyManager");
        if (isDebug) {
            eventKeyTriggerDict.put("config/GarlaTo/events_key.txt", new KeyMapping("Trigger event num5", 325, "GarlaToCmdRunner"));
            for (Map.Entry<String, KeyMapping> entry : eventKeyTriggerDict.entrySet()) {
                final String key = entry.getKey();
                final KeyMapping val = entry.getValue();
                keyManager.put(key, false);
                try {
                    File file = new File(key);
                    // Creates the config folder, and an empty file if none exists; a failure is
                    // logged and the key is still registered.
                    file.getParentFile().mkdirs();
                    if (!Files.exists(file.toPath())) {
                        new PrintWriter(key).close();
                    }
                } catch (IOException e) {
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner file create error: ", e);
                }
                ClientRegistry.registerKeyBinding(val);
            }
            debugKey = new KeyMapping("reload langs and commands", 268, "GarlaToCmdRunner");
            keyManager.put(debugKeyName, false);
            ClientRegistry.registerKeyBinding(debugKey);
        }
    }
}
