// Stand-in for the host.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtTargetGoal extends Goal {
    /**
     * Argument ignored; never starts.
     */
    public OwnerHurtTargetGoal(TamableAnimal tamable) {
    }
}
