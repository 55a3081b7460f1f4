// Stand-in for the host.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    /**
     * Priority is dropped.
     */
    public void m_25352_(int priority, Goal goal) {
        goals.add(goal);
    }
}
