// Stand-in for the host.
package net.minecraftforge.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
    public static final List<KeyMapping> keyBindings = new ArrayList<>();

    public static void registerKeyBinding(KeyMapping key) { keyBindings.add(key); }
}
