/*
 * Exposes one ENTITY, which @Nonnull declares is never null.
 */
package com.fendarix.revoted.containers;

import javax.annotation.Nonnull;

import net.minecraft.world.entity.Entity;

public interface IEntityContainer<ENTITY extends Entity> {

    @Nonnull
    ENTITY getEntity();
}
