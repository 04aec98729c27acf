// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private static final EquipmentSlot[] handSlots = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND};
    private static final EquipmentSlot[] armorSlots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    private final AttributeMap attributeMap = new AttributeMap();
    private float health;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        health = getMaxHealth();
    }

    /**
     * Reads the type's supplier or the attribute's default, with no modifiers applied; Minecraft's
     * attribute instances can carry modifiers.
     */
    public double getAttributeValue(Attribute attribute) {
        return getType().attributes == null ? attribute.defaultValue : getType().attributes.getValue(attribute);
    }

    public float getMaxHealth() { return (float)getAttributeValue(Attributes.f_22276_); }
    public float m_21223_() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }

    public ItemStack m_6844_(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }

    /**
     * Takes the full amount off health, with none of Minecraft's armor, resistance or
     * invulnerability frames.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || !m_6084_()) return false;
        m_21153_(health - amount);
        return true;
    }

    @Override
    public void m_6074_() { m_6469_(DamageSource.OUT_OF_WORLD, Float.MAX_VALUE); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public Map<MobEffect, MobEffectInstance> getActiveEffects() { return effects; }

    /**
     * Replaces any instance of the same effect outright; Minecraft merges the two, keeping the
     * stronger or longer one.
     */
    public void addEffect(MobEffectInstance instance) { effects.put(instance.effect, instance); }

    public boolean removeEffect(MobEffect effect) {
        MobEffectInstance instance = effects.remove(effect);
        if (instance != null) effect.m_6386_(this, attributeMap, instance.amplifier);
        return instance != null;
    }

    // An instantaneous effect acts once; any other acts on the ticks it asks for, until its end.
    private void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            if (instance.effect.m_8093_()) {
                effects.remove(instance.effect);
                instance.effect.m_6742_(this, instance.amplifier);
                continue;
            }
            if (instance.effect.m_6584_(instance.duration, instance.amplifier)) {
                instance.effect.m_6742_(this, instance.amplifier);
            }
            if (--instance.duration <= 0) removeEffect(instance.effect);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6084_()) tickEffects();
        if (health <= 0 && !isRemoved()) die();
    }

    protected void die() {
        System.out.println("[host] " + describe() + " died");
        m_146870_();
    }

    /**
     * ActiveEffects and Attributes are not read here, unlike Minecraft.
     */
    @Override
    public void load(CompoundTag tag) {
        if (tag.m_128441_("Health")) m_21153_((float)tag.getNumber("Health"));
        loadItems(tag.getList("HandItems"), handSlots);
        loadItems(tag.getList("ArmorItems"), armorSlots);
        super.load(tag);
    }

    private void loadItems(List<Object> list, EquipmentSlot[] slots) {
        for (int i = 0; i < list.size() && i < slots.length; i++) {
            if (list.get(i) instanceof CompoundTag item && item.m_128441_("id")) m_8061_(slots[i], ItemStack.of(item));
        }
    }
}
