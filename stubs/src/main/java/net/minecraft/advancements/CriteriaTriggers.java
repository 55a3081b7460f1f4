// Stand-in for the host.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CriteriaTriggers {
    public static final EntityTrigger f_10580_ = new EntityTrigger();

    /** An advancement trigger; it records each player and entity it fires for. */
    public static class EntityTrigger {
        public final List<Fired> fired = new ArrayList<>();

        public void m_68256_(ServerPlayer player, Entity entity) {
            fired.add(new Fired(player, entity));
        }
    }

    public record Fired(ServerPlayer player, Entity entity) {
    }
}
