// Stand-in for the host.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

/**
 * Real CommandSyntaxException also records its exception type and offers getRawMessage, getInput
 * and getCursor.
 */
public class CommandSyntaxException extends Exception {
    public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();
    private final Message message;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(Message message) { this(message, null, -1); }

    public CommandSyntaxException(Message message, String input, int cursor) {
        super(message.getString());
        this.message = message;
        this.input = input;
        this.cursor = cursor;
    }

    public String getMessage() {
        if (input == null || cursor < 0) {
            return message.getString();
        }
        int end = Math.min(cursor, input.length());
        int start = Math.max(0, end - 10);
        return message.getString() + " at position " + cursor + ": " + (start > 0 ? "..." : "")
                + input.substring(start, end) + "<--[HERE]";
    }
}
