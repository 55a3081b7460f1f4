// Stand-in for the host.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
