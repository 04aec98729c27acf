// Stand-in for the host.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Plain: values are numbers, strings, lists (List<Object>) and compound tags.
public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) { values.put(key, value); }
    public void m_128344_(String key, byte value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public boolean m_128456_() { return values.isEmpty(); }

    public double getNumber(String key) {
        return values.get(key) instanceof Number number ? number.doubleValue() : 0;
    }

    public byte m_128445_(String key) { return (byte)getNumber(key); }

    public String getString(String key) {
        return values.get(key) instanceof String text ? text : "";
    }

    @SuppressWarnings("unchecked")
    public List<Object> getList(String key) {
        return values.get(key) instanceof List<?> list ? (List<Object>)list : List.of();
    }

    /**
     * Copies only the top map, so nested lists and compound tags stay shared; Minecraft's copy is
     * deep.
     */
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.values.putAll(values);
        return copy;
    }
}
