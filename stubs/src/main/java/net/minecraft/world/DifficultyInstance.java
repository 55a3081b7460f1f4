// Stand-in for the host, not the host.
package net.minecraft.world;

public class DifficultyInstance {
}
