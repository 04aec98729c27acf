// Stand-in for the host: only the members called.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
