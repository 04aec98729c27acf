// Stand-in for the host.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRules {
    public static final Key f_46132_ = new Key("mobGriefing");
    /**
     * Only three rules, all starting true; Minecraft defines many more.
     */
    public static final String[] names = {"mobGriefing", "sendCommandFeedback", "logAdminCommands"};
    public final Map<String, Boolean> values = new LinkedHashMap<>();

    public GameRules() {
        for (String name : names) {
            values.put(name, true);
        }
    }

    public boolean m_46207_(Key key) { return values.get(key.name); }

    public static class Key {
        final String name;

        Key(String name) { this.name = name; }
    }
}
