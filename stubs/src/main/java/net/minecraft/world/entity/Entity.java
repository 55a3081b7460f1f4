// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public Level f_19853_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final Random f_19796_ = new Random();
    private final EntityType<?> type;
    private final int id = NEXT_ID.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public double xo, yo, zo;
    private float yRot;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public EntityType<?> getType() { return type; }

    public int m_142049_() { return id; }

    public UUID getUUID() { return uuid; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_142538_() { return new BlockPos(x, y, z); }

    public int m_146903_() { return (int) Math.floor(x); }

    public int m_146904_() { return (int) Math.floor(y); }

    public int m_146907_() { return (int) Math.floor(z); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        this.xo = x;
        this.yo = y;
        this.zo = z;
        this.yRot = yRot;
    }

    public Direction getDirection() { return Direction.fromYRot(yRot); }

    /**
     * Always 0.6 by 1.8 here, whatever the type, unlike the game, which sizes the box from the
     * entity type.
     */
    public AABB m_142469_() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /**
     * Only records the old position here; the game's tick does much more.
     */
    public void m_8119_() {
        xo = x;
        yo = y;
        zo = z;
    }

    public boolean isAlive() { return f_19853_.m_6815_(id) == this; }

    public void m_142687_(RemovalReason reason) { f_19853_.removeEntity(this); }

    public enum RemovalReason { KILLED, DISCARDED }

    public boolean m_20072_() {
        return f_19853_.m_8055_(m_142538_()).getMaterial() == Material.WATER;
    }

    /**
     * Always false here; the game also checks the invulnerable flag.
     */
    public boolean m_6673_(DamageSource source) { return false; }

    /**
     * Returns true when not immune; the game's Entity.hurt returns false either way.
     */
    public boolean m_6469_(DamageSource source, float amount) { return !m_6673_(source); }

    /**
     * Volume and pitch are ignored here.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.playSound(sound, m_142538_());
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }
}
