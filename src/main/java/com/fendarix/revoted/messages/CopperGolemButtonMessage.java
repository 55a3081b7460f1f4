/*
 * Client-to-server message that carries a button id, an entity id and a block position. It is
 * encoded by buffer and decoded by the buffer constructor. The handler queues work onto the server
 * thread, looks up the entity in the sender's level and changes it only if it is a
 * CopperGolemEntity for which m_21830_(sender) is true. Registration happens once at common setup
 * through Revoted.addNetworkMessage.
 */
package com.fendarix.revoted.messages;

import com.fendarix.revoted.Revoted;
import com.fendarix.revoted.entities.CopperGolemEntity;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CopperGolemButtonMessage {
    private final int buttonID, id;
    private final int buttonX;
    private final int buttonY;
    private final int buttonZ;
    /**
     * Reads the fields in the same order that buffer writes them: buttonID, id, then x, y and z.
     * Changing one order without the other shifts every field.
     */
    public CopperGolemButtonMessage(FriendlyByteBuf buffer) {
        this.buttonID = buffer.readInt();
        this.id = buffer.readInt();
        this.buttonX = buffer.readInt();
        this.buttonY = buffer.readInt();
        this.buttonZ = buffer.readInt();
    }

    /**
     * In this constructor the entity id comes last, unlike in the wire order.
     */
    public CopperGolemButtonMessage(int buttonID, int buttonX, int buttonY, int buttonZ, int id) {
        this.buttonID = buttonID;
        this.id = id;
        this.buttonX = buttonX;
        this.buttonY = buttonY;
        this.buttonZ = buttonZ;
    }

    public static void buffer(CopperGolemButtonMessage message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.buttonID);
        buffer.writeInt(message.id);
        buffer.writeInt(message.buttonX);
        buffer.writeInt(message.buttonY);
        buffer.writeInt(message.buttonZ);
    }

    public static void handler(CopperGolemButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
             // getSender is null unless the packet arrived on the server from a player, and in
             // that case requireNonNull throws inside the queued task.
             Level level = Objects.requireNonNull(context.getSender()).f_19853_;
             handleButtonAction(level, message.buttonID, message.buttonX, message.buttonY, message.buttonZ, message.id, context.getSender());
        });
        // The packet is marked handled right away, before the queued work has run.
        context.setPacketHandled(true);
    }

    public static void handleButtonAction(Level level, int buttonID, int buttonX, int buttonY, int buttonZ, int id, Player sender) {
        // An id that does not resolve, or resolves to another entity type, or fails m_21830_ for
        // the sender, does nothing.
        if(level.m_6815_(id) instanceof CopperGolemEntity entity && entity.m_21830_(sender)) {
            // Buttons 0 to 2 lower the push delay by 1, 20 or 1200, and buttons 3 to 5 raise it by
            // the same steps. For example, a delay of 100 with button 4 becomes 120.
            if (buttonID == 0) {
                entity.setPushButtonDelay(entity.getPushButtonDelay() - 1);
            }
            if (buttonID == 1) {
                entity.setPushButtonDelay(entity.getPushButtonDelay() - 20);
            }
            if (buttonID == 2) {
                entity.setPushButtonDelay(entity.getPushButtonDelay() - 1200);
            }
            if (buttonID == 3) {
                entity.setPushButtonDelay(entity.getPushButtonDelay() + 1);
            }
            if (buttonID == 4) {
                entity.setPushButtonDelay(entity.getPushButtonDelay() + 20);
            }
            if (buttonID == 5) {
                entity.setPushButtonDelay(entity.getPushButtonDelay() + 1200);
            }
            // Only button 6 reads the coordinates, and the other buttons ignore them. Ids above 6
            // fall through with no effect.
            if (buttonID == 6) {
                entity.setButtonPosition(new BlockPos(buttonX, buttonY, buttonZ));
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Passes the encoder, the decoder constructor and the handler together.
        Revoted.addNetworkMessage(CopperGolemButtonMessage.class, CopperGolemButtonMessage::buffer, CopperGolemButtonMessage::new, CopperGolemButtonMessage::handler);
    }
}
