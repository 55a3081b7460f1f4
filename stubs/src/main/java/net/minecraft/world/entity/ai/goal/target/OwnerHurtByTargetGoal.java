// Stand-in for the host.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.Goal;

public class OwnerHurtByTargetGoal extends Goal {
    /**
     * Argument ignored; never starts.
     */
    public OwnerHurtByTargetGoal(TamableAnimal tamable) {
    }
}
