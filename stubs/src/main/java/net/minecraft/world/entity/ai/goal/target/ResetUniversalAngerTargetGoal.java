// Stand-in for the host.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    /**
     * Arguments ignored; this goal never starts.
     */
    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthersOfSameType) {
    }
}
