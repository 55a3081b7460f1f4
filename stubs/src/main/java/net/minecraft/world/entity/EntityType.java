// Stand-in for the host.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Both have null factories, so m_20615_ on them throws here; the game creates an item entity
     * for ITEM.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, "player");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC, "item");

    private final EntityFactory<T> factory;
    private final String id;

    private EntityType(EntityFactory<T> factory, MobCategory category, String id) {
        this.factory = factory;
        this.id = id;
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, id);
        }
    }
}
