/*
 * Gson parses a JSON object into one shared instance, and callers read it through the getters.
 * init either reloads the saved file or saves a new message and then applies it. On failure it
 * keeps the earlier instance, or falls back to defaults if there is none. A separate empty marker
 * file records that the first run is over.
 */
package LorlaTec;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The settings that the app sends with its "config" message. They are kept in
 * config/GarlaTo/settings.json, so that init("") at setup starts from the last ones, debug
 * included.
 */
public class SettingsManager {
    public static SettingsManager instance;
    private static final Path settingsPath = Path.of("config/GarlaTo/settings.json");
    private static final Path firstRunDonePath = Path.of("config/GarlaTo/first_run_done");

    private boolean mobGriefing = true;
    // What %target% stands for in the scripts.
    private String players = "@a";
    private boolean debug = false;

    public static void init(String data) {
        try {
            // Null or empty data means start-up: the last saved text is read back, or "" if no
            // file exists yet.
            if (data == null || data.isEmpty()) {
                data = Files.exists(settingsPath) ? Files.readString(settingsPath, StandardCharsets.UTF_8) : "";
            } else {
                // A non-empty message is written to disk before it is parsed, creating
                // config/GarlaTo on first use.
                Files.createDirectories(settingsPath.getParent());
                Files.writeString(settingsPath, data, StandardCharsets.UTF_8);
            }
            // Gson returns null for empty text, so defaults apply then. Keys missing from the JSON
            // keep their field defaults: {"debug":true} gives griefing true, players "@a", debug
            // true.
            SettingsManager settings = new Gson().fromJson(data, SettingsManager.class);
            instance = settings != null ? settings : new SettingsManager();
        } catch (Exception e) {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner init settings error: ", e);
            // After a failure on the first init the defaults apply; a later failure leaves the
            // settings already loaded in place.
            if (instance == null) {
                instance = new SettingsManager();
            }
        }
        // This runs after success and failure alike, so the log always shows the settings in
        // force.
        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner settings: griefing {}, players {}, debug {}",
                instance.mobGriefing, instance.players, instance.debug);
    }

    public boolean getIsGriefing() {
        return mobGriefing;
    }

    public String getPlayers() {
        return players;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isFirstRun() {
        // Only the marker's existence counts; its content is never read.
        return !Files.exists(firstRunDonePath);
    }

    public void disableIsFirstRun() {
        try {
            Files.createDirectories(firstRunDonePath.getParent());
            // Writes an empty marker, after which isFirstRun stays false across restarts until the
            // file is deleted.
            Files.writeString(firstRunDonePath, "");
        } catch (IOException e) {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner disableIsFirstRun error: ", e);
        }
    }
}
