/*
 * Entry point of the revoted mod. Its constructor hooks the entity, item, block and container
 * registries onto the mod event bus, starts GeckoLib and subscribes the two setup handlers. Client
 * setup binds the copper golem and glare entity types to their renderers and their menu types to
 * screens, while common setup queues the glare's ground spawn rule. The class also owns the mod's
 * single network channel: addNetworkMessage hands out message ids in call order, so every message
 * must be added in the same order on client and server.
 */
package com.fendarix.revoted;

import com.mojang.logging.LogUtils;
import com.fendarix.revoted.client.renderers.entities.CopperGolemRenderer;
import com.fendarix.revoted.client.renderers.entities.GlareRenderer;
import com.fendarix.revoted.client.screens.CopperGolemScreen;
import com.fendarix.revoted.client.screens.GlareScreen;
import com.fendarix.revoted.registries.ModBlocks;
import com.fendarix.revoted.registries.ModContainers;
import com.fendarix.revoted.registries.ModEntityTypes;
import com.fendarix.revoted.registries.ModItems;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.slf4j.Logger;

import software.bernie.geckolib3.GeckoLib;

@Mod(Revoted.MODID)
public class Revoted {
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final String MODID = "revoted";

    // Packet handling
    private static final String PROTOCOL_VERSION = "1.0.0";
    /**
     * The channel id is revoted:revoted, and both acceptance checks are exact string equality with
     * PROTOCOL_VERSION, so a peer reporting any other version string is refused.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Revoted.MODID, Revoted.MODID),
            () -> {
                return Revoted.PROTOCOL_VERSION;
            },
            Revoted.PROTOCOL_VERSION::equals,
            Revoted.PROTOCOL_VERSION::equals
    );
    /**
     * Next message id to hand out; it starts at 0 and grows by one per registered message.
     */
    private static int messageID = 0;

    public Revoted() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        ModEntityTypes.register(bus);
        ModItems.register(bus);
        ModBlocks.register(bus);
        ModContainers.register(bus);

        GeckoLib.initialize();

        bus.addListener(this::clientSetup);
        bus.addListener(this::setup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Fires only on the client side, so the renderer and screen classes are referenced only there.
     */
    private void clientSetup(FMLClientSetupEvent event) {
        EntityRenderers.m_174036_(ModEntityTypes.COPPER_GOLEM.get(), CopperGolemRenderer::new);
        EntityRenderers.m_174036_(ModEntityTypes.GLARE.get(), GlareRenderer::new);

        MenuScreens.m_96206_(ModContainers.COPPER_GOLEM.get(), CopperGolemScreen::new);
        MenuScreens.m_96206_(ModContainers.GLARE.get(), GlareScreen::new);
    }

    private void setup(FMLCommonSetupEvent event) {
        // Spawn placement registration is queued to run on the main thread rather than inside the
        // parallel setup event.
        event.enqueueWork(() -> {
           SpawnPlacements.m_21754_(
                   ModEntityTypes.GLARE.get(),
                   SpawnPlacements.Type.ON_GROUND,
                   Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                   Mob::m_21400_
           );
        });
    }

    public static <T> void addNetworkMessage(
            Class<T> messageType,
            BiConsumer<T, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, T> decoder,
            BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer)
    {
        // The first message gets id 0, the next 1 and so on, so inserting or reordering a call
        // shifts every later id.
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        messageID++;
    }
}
