// Stand-in for the host.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Path;

/** A path is its end block; each tick moves the mob straight toward it by speed × movement speed. */
public class PathNavigation {
    private final Mob mob;
    private Path path;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /** No path ends inside a block that has collision. */
    public Path m_7864_(BlockPos target, int accuracy) {
        BlockState state = mob.f_19853_.m_8055_(target);
        // Accuracy is ignored and no search runs; the end block is only tested.
        return state.isAir() || !state.m_60734_().hasCollision() ? new Path(target) : null;
    }

    public boolean m_26536_(Path path, double speedModifier) {
        if (path == null) return false;
        this.path = path;
        this.speedModifier = speedModifier;
        return true;
    }

    public void m_26573_() {
        path = null;
    }

    public boolean isDone() { return path == null; }

    /**
     * Moves through blocks, with no gravity or collision, unlike the game's move control.
     */
    public void tick() {
        if (path == null) return;
        BlockPos end = path.getTarget();
        double dx = end.m_123341_() + 0.5 - mob.m_20185_();
        double dy = end.m_123342_() - mob.m_20186_();
        double dz = end.m_123343_() + 0.5 - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = speedModifier * mob.m_21051_(Attributes.f_22279_).getValue();
        if (distance <= step) {
            mob.setPos(end.m_123341_() + 0.5, end.m_123342_(), end.m_123343_() + 0.5);
            path = null;
        } else {
            mob.setPos(mob.m_20185_() + dx / distance * step, mob.m_20186_() + dy / distance * step, mob.m_20189_() + dz / distance * step);
        }
    }
}
