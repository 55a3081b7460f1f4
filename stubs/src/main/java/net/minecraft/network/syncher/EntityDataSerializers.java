// Stand-in for the host.
package net.minecraft.network.syncher;

import net.minecraft.core.BlockPos;

public class EntityDataSerializers {
    /**
     * Bare markers; they encode nothing, unlike the game's serializers.
     */
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>();
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>();
    public static final EntityDataSerializer<BlockPos> f_135038_ = new EntityDataSerializer<>();
}
