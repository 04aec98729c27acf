// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    public Level f_19853_;
    public int f_19797_;
    public boolean f_19862_;
    public float f_19789_;
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    private float yRot, xRot;
    protected boolean onGround, noGravity, invulnerable;
    private int remainingFireTicks;
    private boolean removed;
    private Component customName;
    public final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    public EntityType<?> getType() { return type; }
    public UUID m_142081_() { return uuid; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_142538_() { return new BlockPos(m_20182_()); }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20219_(Vec3 pos) { m_6021_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6021_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }

    public Vec3 m_20156_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean m_20142_() { return false; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public boolean m_20096_() { return onGround; }
    public double m_20280_(Entity other) { double d = m_20182_().distanceTo(other.m_20182_()); return d * d; }

    public boolean m_6673_(DamageSource source) { return invulnerable && source != DamageSource.OUT_OF_WORLD; }
    // No type here is fire-immune.
    public boolean m_6060_() { return remainingFireTicks > 0; }
    public void m_20095_() { remainingFireTicks = 0; }
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }

    public void m_6593_(Component name) { customName = name; }
    public Component m_7770_() { return customName; }

    // Only players show what they are told.
    public void m_6352_(Component message, UUID sender) { }

    // Plain entities take no damage.
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_6074_() { m_146870_(); }
    public void m_146870_() { removed = true; }
    public boolean isRemoved() { return removed; }
    public boolean m_6084_() { return !removed; }

    /**
     * Makes no checks and returns nothing; Minecraft's version returns whether the ride began.
     */
    public void startRiding(Entity vehicle) {
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
    }

    /**
     * Every entity gets a player-sized box, 0.6 by 1.8; Minecraft sizes the box by entity type.
     */
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public String describe() {
        return ForgeRegistries.ENTITIES.getKey(type) + (customName == null ? "" : " '" + customName.getString() + "'");
    }

    public void m_7380_(CompoundTag tag) { }
    public void m_7378_(CompoundTag tag) { }

    /**
     * Reads only NoGravity and Invulnerable before the subclass data; Minecraft also reads
     * position, motion, rotation, fire, UUID, custom name and tags.
     */
    public void load(CompoundTag tag) {
        noGravity = tag.getNumber("NoGravity") != 0;
        invulnerable = tag.getNumber("Invulnerable") != 0;
        m_7378_(tag);
    }

    /**
     * Burning hurts each time the count, after its decrement, reaches a multiple of 20 (from 160
     * ticks the first hurt comes at 140), while Minecraft checks before it decrements and so hurts
     * at once; movement also runs here for every entity, unlike Minecraft's base tick.
     */
    public void m_8119_() {
        f_19797_++;
        if (remainingFireTicks > 0 && --remainingFireTicks % 20 == 0) {
            m_6469_(DamageSource.ON_FIRE, 1.0F);
        }
        move();
    }

    protected boolean isFlying() { return false; }

    private boolean isFree(double px, double py, double pz) {
        for (double h : new double[] {0, 0.9, 1.79}) {
            if (f_19853_.m_8055_(new BlockPos(px, py + h, pz)).m_60767_().m_76334_()) return false;
        }
        return true;
    }

    // Plain physics: gravity, solid blocks stop the way (in steps of at most a block), friction.
    protected void move() {
        if (vehicle != null) {
            if (!vehicle.isRemoved()) {
                m_6021_(vehicle.x, vehicle.y + 1, vehicle.z);
                return;
            }
            vehicle = null;
        }
        double mx = motion.f_82479_, my = motion.f_82480_ - (noGravity || isFlying() ? 0 : 0.08), mz = motion.f_82481_;
        int steps = (int)Math.ceil(Math.max(1, Math.max(Math.abs(mx), Math.max(Math.abs(my), Math.abs(mz)))));
        f_19862_ = false;
        onGround = false;
        for (int i = 0; i < steps; i++) {
            if (mx != 0 && isFree(x + mx / steps, y, z)) x += mx / steps;
            else if (mx != 0) { f_19862_ = true; mx = 0; }
            if (mz != 0 && isFree(x, y, z + mz / steps)) z += mz / steps;
            else if (mz != 0) { f_19862_ = true; mz = 0; }
            if (my != 0 && isFree(x, y + my / steps, z)) y += my / steps;
            else if (my < 0) { onGround = true; y = Math.floor(y + my / steps) + 1; my = 0; }
            else my = 0;
        }
        double friction = onGround ? 0.6 : 0.91;
        motion = new Vec3(mx * friction, my * 0.98, mz * friction);
        if (onGround) f_19789_ = 0;
    }
}
