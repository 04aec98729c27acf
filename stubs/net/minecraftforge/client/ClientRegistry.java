// Stand-in for the host.
package net.minecraftforge.client;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
    // Each KeyMapping is known to the launcher as soon as it is made.
    public static void registerKeyBinding(KeyMapping key) { }
}
