// Stand-in for the companion PC app: a WebSocket server on 127.0.0.1:13715, path /garlato, that answers "config" and sends typed events.
package launcher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class CompanionApp extends WebSocketServer {
    public static final int port = 13715;
    // The settings JSON sent as a "config" message's data.
    private final String settings;

    public CompanionApp(String settings) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
        this.settings = settings;
    }

    private static String message(String type, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("data", data);
        return message.toString();
    }

    // Every connected game gets the event.
    public void sendEvent(String userName, String eventId) {
        JsonObject data = new JsonObject();
        data.addProperty("UserName", userName);
        data.addProperty("EventID", eventId);
        broadcast(message("event", data.toString()));
        System.out.println("[app] sent " + eventId + " from " + userName);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!handshake.getResourceDescriptor().equals("/garlato")) {
            conn.close(1008, "unknown path");
            return;
        }
        System.out.println("[app] game connected");
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        if (JsonParser.parseString(text).getAsJsonObject().get("type").getAsString().equals("config")) {
            conn.send(message("config", settings));
            System.out.println("[app] sent config " + settings);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) { System.out.println("[app] game disconnected"); }

    @Override
    public void onError(WebSocket conn, Exception ex) { System.out.println("[app] error: " + ex); }

    @Override
    public void onStart() { System.out.println("[app] listening on 127.0.0.1:" + port + "/garlato; type: USER EVENT_ID"); }

    // Settings from --config FILE, or from --griefing, --players and --debug.
    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        String settings;
        if (options.contains("--config")) {
            settings = Files.readString(Path.of(options.get(options.indexOf("--config") + 1)));
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("mobGriefing", !option(options, "--griefing", "true").equals("false"));
            json.addProperty("players", option(options, "--players", "@a"));
            json.addProperty("debug", option(options, "--debug", "false").equals("true"));
            settings = json.toString();
        }
        CompanionApp app = new CompanionApp(settings);
        app.start();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+");
                if (words.length == 2) app.sendEvent(words[0], words[1]);
                else System.out.println("[app] type: USER EVENT_ID");
            }
        }
        app.stop(1000);
    }

    private static String option(List<String> options, String name, String otherwise) {
        int at = options.indexOf(name);
        return at >= 0 && at + 1 < options.size() ? options.get(at + 1) : otherwise;
    }
}
