// Stand-in for the host.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** Runs the work on the game thread, which is this one in the stand-in. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        public ServerPlayer getSender() { return sender; }

        public void setPacketHandled(boolean packetHandled) {
        }
    }
}
