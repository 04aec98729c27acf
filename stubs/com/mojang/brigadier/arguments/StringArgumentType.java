// Stand-in for the host.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Real StringArgumentType also has greedyString for the rest of the input.
 */
public class StringArgumentType implements ArgumentType<String> {
    private final boolean isQuotable;

    private StringArgumentType(boolean isQuotable) { this.isQuotable = isQuotable; }

    public static StringArgumentType word() { return new StringArgumentType(false); }
    public static StringArgumentType string() { return new StringArgumentType(true); }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    public String parse(StringReader reader) throws CommandSyntaxException {
        return isQuotable ? reader.readString() : reader.readUnquotedString();
    }
}
