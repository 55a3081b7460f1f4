// Stand-in for the host, not the host.
package net.minecraft.world.item;

public interface Wearable {
}
