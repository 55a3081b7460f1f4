// Stand-in for the host, not the host.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
