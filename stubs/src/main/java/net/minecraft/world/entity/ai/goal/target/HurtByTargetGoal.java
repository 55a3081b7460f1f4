// Stand-in for the host.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    /**
     * Arguments are ignored; this goal never starts.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
    }

    /**
     * The classes are not recorded.
     */
    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        return this;
    }
}
