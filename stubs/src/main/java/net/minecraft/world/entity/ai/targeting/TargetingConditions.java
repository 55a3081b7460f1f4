// Stand-in for the host.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0;
    private Predicate<LivingEntity> selector;

    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public TargetingConditions m_26888_(Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /**
     * Only range and selector here; the game's combat test also weighs sight, invisibility and
     * difficulty.
     */
    public boolean test(LivingEntity source, LivingEntity target) {
        if (source == target || !target.isAlive()) return false;
        if (selector != null && !selector.test(target)) return false;
        return range < 0 || source.m_20182_().distanceTo(target.m_20182_()) <= range;
    }
}
