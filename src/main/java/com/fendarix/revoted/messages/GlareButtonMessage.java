/*
 * Client-to-server message that carries a button id and an entity id, used to step a glare's
 * luminosity. The handler queues work onto the server thread. It acts only when the id resolves to
 * a GlareEntity in the sender's level and m_21830_(sender) is true. Registration happens at common
 * setup.
 */
package com.fendarix.revoted.messages;

import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.entities.GlareEntity;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GlareButtonMessage {
    private final int buttonID, id;
    /**
     * Read order must match buffer: buttonID first, then id.
     */
    public GlareButtonMessage(FriendlyByteBuf buffer) {
        this.buttonID = buffer.readInt();
        this.id = buffer.readInt();
    }

    public GlareButtonMessage(int buttonID, int id) {
        this.buttonID = buttonID;
        this.id = id;
    }

    public static void buffer(GlareButtonMessage message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.buttonID);
        buffer.writeInt(message.id);
    }

    public static void handler(GlareButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
             // requireNonNull throws when the packet did not come from a player on the server.
             Level level = Objects.requireNonNull(context.getSender()).f_19853_;
             handleButtonAction(level, message.buttonID, message.id, context.getSender());
        });
        // The packet is marked handled before the queued work runs.
        context.setPacketHandled(true);
    }

    public static void handleButtonAction(Level level, int buttonID, int id, Player sender) {
        if(level.m_6815_(id) instanceof GlareEntity entity && entity.m_21830_(sender)) {
            // Button 0 lowers luminosity by 1 and button 1 raises it by 1, so 5 becomes 4 or 6.
            // Other ids do nothing.
            if (buttonID == 0) {
                entity.setLuminosity(entity.getLuminosity() - 1);
            }
            if (buttonID == 1) {
                entity.setLuminosity(entity.getLuminosity() + 1);
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Runs once at common setup, passing the encoder, the decoder constructor and the handler.
        Revoted.addNetworkMessage(GlareButtonMessage.class, GlareButtonMessage::buffer, GlareButtonMessage::new, GlareButtonMessage::handler);
    }
}
