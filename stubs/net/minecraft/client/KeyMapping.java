// Stand-in for the host.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    public static final List<KeyMapping> all = new ArrayList<>();
    public final int keyCode;
    private boolean isDown;

    /**
     * The name and category are dropped here, unlike Minecraft, which keeps both.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
        all.add(this);
    }

    public boolean m_90857_() { return isDown; }
    public void m_7249_(boolean isDown) { this.isDown = isDown; }

    public static void set(int keyCode, boolean isDown) {
        for (KeyMapping key : all) {
            if (key.keyCode == keyCode) key.m_7249_(isDown);
        }
    }
}
