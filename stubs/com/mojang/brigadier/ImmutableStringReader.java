// Stand-in for the host's Brigadier library: only what the mod and the stand-in host call.
package com.mojang.brigadier;

public interface ImmutableStringReader {
    String getString();

    int getCursor();

    boolean canRead();

    boolean canRead(int length);

    char peek();

    String getRemaining();
}
