// Stand-in for the host.
package net.minecraft.world.level.material;

/**
 * Only two flags here; Minecraft's materials also track solidity, flammability and more.
 */
public class Material {
    public static final Material AIR = new Material(false, false);
    public static final Material STONE = new Material(false, true);
    public static final Material PLANT = new Material(false, false);
    public static final Material FIRE = new Material(false, false);
    public static final Material f_76298_ = new Material(false, false);
    public static final Material f_76305_ = new Material(true, false);
    public static final Material LAVA = new Material(true, false);

    private final boolean liquid, blocksMotion;

    public Material(boolean liquid, boolean blocksMotion) {
        this.liquid = liquid;
        this.blocksMotion = blocksMotion;
    }

    public boolean m_76332_() { return liquid; }
    public boolean m_76334_() { return blocksMotion; }
}
