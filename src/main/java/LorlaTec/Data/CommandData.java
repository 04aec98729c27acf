package LorlaTec.Data;

/**
 * One step of an event's script: a chat command, or, with an empty command, a wait of time
 * milliseconds.
 */
public class CommandData {
    public final String command;
    public final long time;

    public CommandData(String command, long time) {
        this.command = command;
        this.time = time;
    }
}
