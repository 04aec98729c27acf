// Stand-in for the host: only the members called.
package net.minecraftforge.eventbus.api;

public class Event {
}
