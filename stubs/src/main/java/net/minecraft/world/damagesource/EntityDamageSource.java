// Stand-in for the host.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class EntityDamageSource extends DamageSource {
    private final Entity entity;

    /**
     * Only the entity is kept.
     */
    public EntityDamageSource(Entity entity) {
        this.entity = entity;
    }

    @Override
    public Entity m_7639_() { return entity; }
}
