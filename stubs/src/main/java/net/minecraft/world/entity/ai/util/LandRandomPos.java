// Stand-in for the host.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    /** A free block standing on a solid one, within range of the mob. */
    public static Vec3 m_148488_(PathfinderMob mob, int horizontal, int vertical) {
        Level level = mob.f_19853_;
        for (int attempt = 0; attempt < 10; attempt++) {
            // Ten plain random tries; the game also weighs spots by the mob's walk-target value
            // and checks it can path there.
            BlockPos pos = mob.m_142538_().m_142082_(mob.m_21187_().nextInt(2 * horizontal + 1) - horizontal, 0,
                    mob.m_21187_().nextInt(2 * horizontal + 1) - horizontal);
            for (int step = 0; step < vertical && !level.m_8055_(pos).isAir(); step++) pos = pos.m_142082_(0, 1, 0);
            for (int step = 0; step < vertical && level.m_8055_(pos.m_142082_(0, -1, 0)).isAir(); step++) pos = pos.m_142082_(0, -1, 0);
            if (level.m_8055_(pos).isAir() && !level.m_8055_(pos.m_142082_(0, -1, 0)).isAir()) {
                return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            }
        }
        return null;
    }
}
