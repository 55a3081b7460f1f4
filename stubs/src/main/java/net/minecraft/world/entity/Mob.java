// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/** Keeps its goals but runs none of them; each m_8107_ moves the mob along its navigation. */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected PathNavigation f_21344_;
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = new PathNavigation(this);
        if (!level.f_46443_) this.m_8099_();
    }

    protected void m_8099_() {
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Only one attribute here; the game's builder also carries movement speed, follow range
        // and the other living attributes.
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0);
    }

    /** The spawn rule: the block below must not be air. */
    public static boolean m_21400_(EntityType<? extends Mob> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, Random random) {
        // Spawner spawns are not exempt here, as they are in the game.
        return !level.m_8055_(pos.m_142082_(0, -1, 0)).isAir();
    }

    public PathNavigation getNavigation() { return f_21344_; }

    /**
     * The malus is dropped.
     */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    @Override
    public void m_8107_() {
        super.m_8107_();
        f_21344_.tick();
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData, CompoundTag tag) {
        return spawnGroupData;
    }
}
