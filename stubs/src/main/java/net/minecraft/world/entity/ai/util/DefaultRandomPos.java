// Stand-in for the host.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
        return m_148407_(mob, horizontal, vertical, null);
    }

    /** A block within range of the mob, on the far side from the point to avoid (if any). */
    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 avoid) {
        for (int attempt = 0; attempt < 10; attempt++) {
            int dx = mob.m_21187_().nextInt(2 * horizontal + 1) - horizontal;
            int dy = mob.m_21187_().nextInt(2 * vertical + 1) - vertical;
            int dz = mob.m_21187_().nextInt(2 * horizontal + 1) - horizontal;
            if (avoid != null && dx * (mob.m_20185_() - avoid.f_82479_) + dz * (mob.m_20189_() - avoid.f_82481_) <= 0) continue;
            return new Vec3(mob.m_146903_() + dx + 0.5, mob.m_146904_() + dy, mob.m_146907_() + dz + 0.5);
        }
        return null;
    }
}
