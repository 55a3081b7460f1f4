// Stand-in for the host.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Bare markers with no sound location, unlike the game's.
     */
    public static final SoundEvent f_12444_ = new SoundEvent();
    public static final SoundEvent f_12443_ = new SoundEvent();
    public static final SoundEvent f_144178_ = new SoundEvent();
    public static final SoundEvent f_144060_ = new SoundEvent();
    public static final SoundEvent f_12009_ = new SoundEvent();
    public static final SoundEvent f_11678_ = new SoundEvent();
}
