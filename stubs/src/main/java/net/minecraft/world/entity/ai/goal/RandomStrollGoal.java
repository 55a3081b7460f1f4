// Stand-in for the host.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;
    private final double speedModifier;
    private Vec3 wanted;

    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
        this.f_25725_ = mob;
        this.speedModifier = speedModifier;
    }

    @Override
    public boolean m_8036_() {
        // No interval roll: each check seeks a spot, where the game tries about once per 120
        // ticks.
        wanted = m_7037_();
        return wanted != null;
    }

    @Override
    public boolean m_8045_() {
        return !f_25725_.getNavigation().isDone();
    }

    @Override
    public void start() {
        f_25725_.getNavigation().m_26536_(f_25725_.getNavigation().m_7864_(new BlockPos(wanted), 0), speedModifier);
    }

    protected Vec3 m_7037_() {
        return DefaultRandomPos.m_148403_(f_25725_, 10, 7);
    }
}
