// Stand-in for the host.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Predicate<String> clientAcceptedVersions;
    private final Predicate<String> serverAcceptedVersions;
    private final Map<Integer, Message<?>> byIndex = new TreeMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    /**
     * The version argument is not kept here; Forge keeps it for the connection handshake.
     */
    public SimpleChannel(ResourceLocation name, String version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        this.name = name;
        this.clientAcceptedVersions = clientAcceptedVersions;
        this.serverAcceptedVersions = serverAcceptedVersions;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> message = new Message<>(index, type, encoder, decoder, handler);
        byIndex.put(index, message);
        byType.put(type, message);
    }

    /** The message crosses a buffer as bytes, then is handled with the local player as sender. */
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> sent = (Message<M>) byType.get(message.getClass());
        if (sent == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        buffer.writeInt(sent.index());
        sent.encoder().accept(message, buffer);
        Message<Object> received = (Message<Object>) byIndex.get(buffer.readInt());
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.getInstance().player);
        // The handler runs at once on the calling thread; Forge sends the bytes to the server and
        // handles them there later.
        received.handler().accept(received.decoder().apply(buffer), () -> context);
    }

    /** The handshake on the server: does it take a client on this version? */
    public boolean acceptsClientVersion(String clientVersion) { return clientAcceptedVersions.test(clientVersion); }

    /** The handshake on the client: does it take a server on this version? */
    public boolean acceptsServerVersion(String serverVersion) { return serverAcceptedVersions.test(serverVersion); }

    public ResourceLocation getName() { return name; }

    public Map<Integer, Message<?>> getMessages() { return byIndex; }

    public record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                             BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }
}
