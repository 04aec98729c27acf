package LorlaTec.EventsLogic;

import com.google.gson.Gson;

/**
 * An event from the app: who triggered it and which script it runs. data is the JSON of the
 * "event" message, such as {"UserName":"Bob","EventID":"water_creeper"}.
 */
public class EventDataFromApp {
    public String UserName;
    public String EventID;

    public EventDataFromApp(String data) {
        EventDataFromApp parsed = new Gson().fromJson(data, EventDataFromApp.class);
        UserName = parsed.UserName;
        EventID = parsed.EventID;
    }

    @Override
    public String toString() {
        return EventID + " from " + UserName;
    }
}
