// Stand-in for the host: only the members called.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
