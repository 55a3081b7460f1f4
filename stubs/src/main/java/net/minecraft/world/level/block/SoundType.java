// Stand-in for the host.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_154663_ = new SoundType();
}
