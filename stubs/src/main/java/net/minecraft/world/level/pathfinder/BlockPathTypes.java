// Stand-in for the host.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    BLOCKED, WATER, LAVA, LEAVES, POWDER_SNOW, DANGER_POWDER_SNOW
}
