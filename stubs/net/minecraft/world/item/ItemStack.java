// Stand-in for the host.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

// Plain: tools, weapons and armour wear out after 250 uses, other items never.
public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack("minecraft:air", 0);
    private static final String[] damageable = {"sword", "pickaxe", "axe", "shovel", "hoe", "bow", "helmet", "chestplate", "leggings", "boots"};
    public final String id;
    public final int count;
    private int damage;

    public ItemStack(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public static ItemStack of(CompoundTag tag) {
        ItemStack stack = new ItemStack(tag.getString("id"), Math.max(1, (int)tag.getNumber("Count")));
        stack.m_41721_((int)tag.getNumber("Damage"));
        return stack;
    }

    public int getMaxDamage() {
        for (String kind : damageable) {
            if (id.endsWith(kind)) return 250;
        }
        return 0;
    }

    public boolean m_41768_() { return damage > 0; }
    public int m_41773_() { return damage; }
    /**
     * Capped at the maximum here; Minecraft's only keeps it at zero or more.
     */
    public void m_41721_(int damage) { this.damage = Math.max(0, Math.min(damage, getMaxDamage())); }

    @Override
    public String toString() { return count + " " + id + (getMaxDamage() > 0 ? " (damage " + damage + "/" + getMaxDamage() + ")" : ""); }
}
