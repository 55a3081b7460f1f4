// Stand-in for the host, not the host.
package net.minecraft.world.effect;

public class MobEffect {
}
