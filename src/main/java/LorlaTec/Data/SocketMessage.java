package LorlaTec.Data;

import com.google.gson.Gson;

/**
 * What goes over the app's socket both ways: a type ("config" or "event") and its data, itself
 * JSON text.
 */
public class SocketMessage {
    public String type;
    public String data;

    public SocketMessage(String type, String data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
