// Stand-in for the host.
package net.minecraft.util;

public class Mth {
    public static int m_14107_(double value) { return (int)Math.floor(value); }
    public static int m_14165_(double value) { return (int)Math.ceil(value); }
    /**
     * Exact here, unlike Minecraft's table-based sine and cosine.
     */
    public static float m_14031_(float value) { return (float)Math.sin(value); }
    public static float m_14089_(float value) { return (float)Math.cos(value); }
    public static float m_14116_(float value) { return (float)Math.sqrt(value); }
}
