// Stand-in for the host.
package net.minecraft.network.chat;

import java.util.Map;

// Plain: the English texts of the keys in use; another key shows as itself.
public class TranslatableComponent implements Component {
    private static final Map<String, String> english = Map.of(
            "commands.execute.conditional.pass", "Test passed",
            "commands.execute.conditional.fail", "Test failed");
    private final String key;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() { return english.getOrDefault(key, key); }
}
