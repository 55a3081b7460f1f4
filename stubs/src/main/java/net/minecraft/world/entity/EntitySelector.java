// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
    public static final Predicate<Entity> f_20406_ = Entity::isAlive;
}
