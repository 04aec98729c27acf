/*
 * Connects to a local WebSocket server and hands its traffic to the game through two concurrent
 * queues: messages arriving on the socket thread are parsed into events or applied as settings,
 * and status notices are queued as tellraw commands. Callers drain the queues through readEvents
 * and getChatMessages. initSocket can be called repeatedly; it shows the welcome message once per
 * reset, keeps an open or closing client, and otherwise builds and connects a new one. Flags keep
 * a server that stays down from being logged or announced on every retry.
 */
package LorlaTec.EventsLogic;

import LorlaTec.GarlaToCmdRunnerMod;
import LorlaTec.Data.SocketMessage;
import LorlaTec.SettingsManager;
import LorlaTec.TransManager;

import com.google.gson.Gson;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public final class EventSocketReader {

    /**
     * Single shared instance; socket callbacks run on the client library's own thread, so the
     * queues are concurrent.
     */
    public static final EventSocketReader instance = new EventSocketReader();
    /**
     * Null before the first initSocket and after closeSocket, which makes the next initSocket
     * treat it as a fresh start.
     */
    private WebSocketClient socket;
    private final ConcurrentLinkedQueue<EventDataFromApp> eventQueue = new ConcurrentLinkedQueue<>();
    private final ConcurrentLinkedQueue<String> chatQueue = new ConcurrentLinkedQueue<>();
    /**
     * Gates connect, close and error logs; cleared on a retry over a dead client, set again on
     * open or on a fresh start.
     */
    private boolean isNeedLogOnConnecting = true;
    /**
     * True only after a successful open, so the disconnect notice follows a real connection and
     * not each failed retry.
     */
    private boolean isNeedChatOnStatusChanged = false;
    private boolean isNeedShowWelcomeMessage = true;
    /**
     * Drains whatever is queued at this moment into one list, passes it on even when empty, and
     * reports whether anything was taken.
     */
    public Boolean readEvents() {
        var eventsRaw = new ArrayList<EventDataFromApp>();
        EventDataFromApp item;
        while ((item = eventQueue.poll()) != null)
            eventsRaw.add(item);

        GarlaToCmdRunnerMod.addEvents(eventsRaw);
        return eventsRaw.size() > 0;
    }

    /**
     * Same drain pattern; returns an empty list when nothing is queued.
     */
    public List<String> getChatMessages() {
        var chatMessages = new ArrayList<String>();
        String s;
        while ((s = chatQueue.poll()) != null)
            chatMessages.add(s);

        return chatMessages;
    }

    /**
     * Expects JSON with type and data; "event" queues data as an event, "config" reloads settings
     * and reapplies game rules, other types are ignored. Bad JSON or a null type (switching on
     * null throws) is caught and logged.
     */
    private void processSocketMessage(String data) {
        try {
            Gson json = new Gson();
            SocketMessage socketMessage = json.fromJson(data, SocketMessage.class);
            switch (socketMessage.type) {
                case "event" -> eventQueue.add(new EventDataFromApp(socketMessage.data));
                case "config" -> {
                    SettingsManager.init(socketMessage.data);
                    GarlaToCmdRunnerMod.safeSetGameRules();
                }
            }
        }
        catch (Exception ex)
        {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner websocket process message: ", ex);
        }
    }

    /**
     * msg and color are inserted without escaping, so msg must hold no quotes or backslashes; for
     * example ("hi", "red") ends with {"text":"hi","color":"red"}].
     */
    private String buildChatMessage(String msg, String color){
        return "/tellraw @s [{\"text\":\"[Chaos Tricks] \",\"italic\":true,\"color\":\"light_purple\"}," +
                String.format("{\"text\":\"%s\",\"color\":\"%s\"}]", msg, color);
    }

    private void chatMessage(String msg, String color){
        chatQueue.add(buildChatMessage(msg, color));
    }

    /**
     * Arms the welcome message so the next initSocket shows it again.
     */
    public void resetIsNeedShowWelcomeMessage() {
        isNeedShowWelcomeMessage = true;
    }

    private void processWelcomeMessage() {
        if (!isNeedShowWelcomeMessage) return;
        // Cleared before the work, so an exception is not retried on every later call.
        isNeedShowWelcomeMessage = false;
        try {
            GarlaToCmdRunnerMod.safeSetGameRules();
            String lang = TransManager.getLangUI();
            SettingsManager settings = SettingsManager.instance;
            if (settings != null && settings.isFirstRun()) {
                String msg0 = buildChatMessage(TransManager.getTrans("first_run_notify0", lang), "white");
                String msg1 = buildChatMessage(TransManager.getTrans("first_run_notify1", lang), "white");
                String msg2 = buildChatMessage(TransManager.getTrans("first_run_notify2", lang), "white");
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                // These lines are sent at once as commands for the local player instead of being
                // queued.
                GarlaToCmdRunnerMod.sendCommand(msg0, player);
                GarlaToCmdRunnerMod.sendCommand(msg1, player);
                GarlaToCmdRunnerMod.sendCommand(msg2, player);
                String msgURL = "/tellraw @s [{\"text\":\"https://download.example/setup.zip\",\"color\":\"white\"}]";
                GarlaToCmdRunnerMod.sendCommand(msgURL, player);

                // Reached only after every line was sent, so an earlier exception leaves the
                // first-run state set.
                settings.disableIsFirstRun();
            } else {
                chatMessage(TransManager.getTrans("run_notify", lang), "white");
            }

        } catch (Exception ex) {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner websocket welcome message: ", ex);
            chatMessage("welcome message error", "red");
        }
    }

    public void initSocket() {
        processWelcomeMessage();
        try {
            if (socket != null)
            {
                // Only a closed or never-connected client is replaced.
                if (socket.isOpen() || socket.isClosing())
                    return;

                // The old client holds no connection, so this is a retry: logging and status chat
                // are silenced to keep repeated failures quiet.
                socket = null;

                if (isNeedLogOnConnecting)
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: websocket is already created");
                isNeedLogOnConnecting = false;
                isNeedChatOnStatusChanged = false;
            }
            else {
                // Fresh start: logging on, status chat waits for a successful open.
                isNeedChatOnStatusChanged = false;
                isNeedLogOnConnecting = true;
            }

            if (isNeedLogOnConnecting)
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: websocket try to connect");

            URI uri = new URI("ws://127.0.0.1:13715/garlato");
            socket = new WebSocketClient(uri) {
                @Override
                public void onMessage(String message) {
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: websocket get message: " + message);
                    processSocketMessage(message);
                }
                @Override
                public void onOpen(ServerHandshake handshake) {
                    GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: websocket opened connection");
                    isNeedChatOnStatusChanged = true;
                    isNeedLogOnConnecting = true;
                    // Requests settings right after opening; the reply comes back through
                    // processSocketMessage as a "config" message.
                    socket.send(new SocketMessage("config", "").toString());
                    chatMessage(TransManager.getTrans("connected_notify", TransManager.getLangUI()), "green");
                }
                @Override
                public void onClose( int code, String reason, boolean remote ) {
                    if (isNeedLogOnConnecting)
                        GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: websocket closed connection");
                    if (isNeedChatOnStatusChanged)
                        chatMessage(TransManager.getTrans("disconnected_notify", TransManager.getLangUI()), "red");
                }
                @Override
                public void onError( Exception ex ) {
                    if (isNeedLogOnConnecting)
                        GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner websocket", ex);
                }
            };

            // Returns without waiting; the outcome arrives later through onOpen, onError and
            // onClose.
            socket.connect();
        }
        catch (Exception ex)
        {
            GarlaToCmdRunnerMod.logger.error("GarlaToCmdRunner websocket initiating: ", ex);
        }
    }

    /**
     * Closes only an open client but always drops the reference, so the next initSocket takes the
     * fresh-start path.
     */
    public void closeSocket() {
        try {
            if (socket!=null && socket.isOpen()) {
                GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: websocket try to closing");
                socket.close();
            }
            socket = null;
        }
        catch (Exception ex) {
            GarlaToCmdRunnerMod.logger.error("websocket initiating: ", ex);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            GarlaToCmdRunnerMod.logger.info("GarlaToCmdRunner: websocket finalize");
            closeSocket();
        } finally {
            super.finalize();
        }
    }
}
