// Stand-in for the host's Brigadier library: only what the mod and the stand-in host call.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
