// Stand-in for the host, not the host.
package net.minecraft.network.syncher;

public class EntityDataSerializer<T> {
}
