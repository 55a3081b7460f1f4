// Stand-in for the host.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    public static final DamageSource f_19306_ = new DamageSource();
    public static final DamageSource f_19318_ = new DamageSource();

    public Entity m_7639_() { return null; }
}
