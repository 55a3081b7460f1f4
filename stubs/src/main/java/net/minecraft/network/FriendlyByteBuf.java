// Stand-in for the host.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Keeps its bytes in a Netty buffer. */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public int readInt() { return source.readInt(); }

    public int getInt(int index) { return source.getInt(index); }
}
