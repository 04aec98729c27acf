/*
 * Builds a two-part chat line and runs it as a tellraw command: the user's name in gold, then the
 * event's translated text in white.
 */
package LorlaTec.EventsLogic;

import LorlaTec.GarlaToCmdRunnerMod;
import LorlaTec.TransManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Tells the player in chat who triggered which event, in the game's language.
 */
public class EventNotify {
    public static final EventNotify instance = new EventNotify();

    public void notify(EventDataFromApp event) {
        // The event id serves as the translation key, looked up in the language that TransManager
        // reports for the UI.
        String text = TransManager.getTrans(event.EventID, TransManager.getLangUI());
        JsonArray message = new JsonArray();
        message.add(textPart(event.UserName + " ", "gold"));
        message.add(textPart(text, "white"));
        // JsonArray's toString gives the JSON text that tellraw takes, e.g. /tellraw @s
        // [{"text":"Bob ","color":"gold"},{"text":"...","color":"white"}].
        GarlaToCmdRunnerMod.runCommand("/tellraw @s " + message);
    }

    private static JsonObject textPart(String text, String color) {
        JsonObject part = new JsonObject();
        part.addProperty("text", text);
        part.addProperty("color", color);
        return part;
    }
}
