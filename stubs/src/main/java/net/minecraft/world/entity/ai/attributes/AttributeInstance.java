// Stand-in for the host.
package net.minecraft.world.entity.ai.attributes;

/** An attribute of one entity; it carries no modifiers, so its value is its base value. */
public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public double m_22115_() { return baseValue; }

    public void m_22100_(double baseValue) { this.baseValue = baseValue; }

    public double getValue() { return baseValue; }
}
