// Stand-in for the host, not the host.
package net.minecraft.sounds;

public class SoundEvent {
}
