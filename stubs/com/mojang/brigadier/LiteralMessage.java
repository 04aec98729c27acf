// Stand-in for the host.
package com.mojang.brigadier;

/**
 * No toString, unlike Brigadier.
 */
public class LiteralMessage implements Message {
    private final String string;

    public LiteralMessage(String string) { this.string = string; }

    public String getString() { return string; }
}
