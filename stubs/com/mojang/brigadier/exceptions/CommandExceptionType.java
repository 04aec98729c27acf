// Stand-in for the host.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
