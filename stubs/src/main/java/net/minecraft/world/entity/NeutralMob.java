// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Anger kept from the mob's target: a new target starts the timer, each update counts it down. */
public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    UUID m_6120_();

    void m_6925_(UUID target);

    void m_6825_();

    LivingEntity getTarget();

    void setTarget(LivingEntity target);

    default void m_21666_(ServerLevel level, boolean countDownWhileTargetIsPlayer) {
        LivingEntity target = getTarget();
        if (target != null && !target.getUUID().equals(m_6120_())) {
            m_6925_(target.getUUID());
            m_6825_();
        } else if (m_6784_() > 0 && (countDownWhileTargetIsPlayer || !(target instanceof Player))) {
            m_7870_(m_6784_() - 1);
            if (m_6784_() == 0) stopBeingAngry();
        }
    }

    default void stopBeingAngry() {
        setTarget(null);
        m_6925_(null);
        m_7870_(0);
    }

    /**
     * Checks only the stored UUID; the game also refuses targets it cannot attack and allows
     * universal anger at players.
     */
    default boolean m_21674_(LivingEntity entity) {
        return entity.getUUID().equals(m_6120_());
    }

    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", m_6784_());
        if (m_6120_() != null) tag.putUUID("AngryAt", m_6120_());
    }

    default void m_147285_(Level level, CompoundTag tag) {
        m_7870_(tag.m_128451_("AngerTime"));
        m_6925_(tag.hasUUID("AngryAt") ? tag.getUUID("AngryAt") : null);
    }
}
