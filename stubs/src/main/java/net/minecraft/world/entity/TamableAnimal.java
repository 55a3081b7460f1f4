// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    /**
     * Plain fields here; the game keeps the tame state and the owner in synched entity data.
     */
    private boolean tame;
    private boolean orderedToSit;
    private UUID owner;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public void m_7105_(boolean tame) { this.tame = tame; }

    public boolean m_21824_() { return tame; }

    public void m_21828_(Player player) {
        m_7105_(true);
        this.owner = player.getUUID();
    }

    public UUID getOwnerUUID() { return owner; }

    public boolean m_21830_(LivingEntity entity) { return entity.getUUID().equals(owner); }

    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

    public boolean m_21827_() { return orderedToSit; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (owner != null) tag.putUUID("Owner", owner);
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
        m_7105_(owner != null);
        // No sitting pose is set alongside, unlike the game.
        this.orderedToSit = tag.m_128471_("Sitting");
    }
}
