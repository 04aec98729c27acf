// Stand-in for the host.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /**
     * Registering an existing name silently replaces its value, whereas Forge's registry rejects a
     * name registered twice.
     */
    public void register(ResourceLocation name, V value) { entries.put(name, value); }
    public V getValue(ResourceLocation name) { return entries.get(name); }
    public Map<ResourceLocation, V> getEntries() { return entries; }

    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter((entry) -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
