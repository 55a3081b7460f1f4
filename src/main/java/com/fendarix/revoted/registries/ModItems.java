/*
 * Deferred register for the mod's items: two spawn eggs, three block items and three plain items,
 * each assigned a creative tab. The entries read other registries' RegistryObjects, so those
 * registers must also be attached to the mod bus.
 */
package com.fendarix.revoted.registries;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "revoted");

    /**
     * The egg gets the RegistryObject itself rather than .get(), so the entity type is resolved
     * later. The two hex ints are the egg's primary and secondary colours.
     */
    public static final RegistryObject<ForgeSpawnEggItem> COPPER_GOLEM_SPAWN_EGG = ITEMS.register("copper_golem_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.COPPER_GOLEM, 0xFF7200, 0xFF3900, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
    public static final RegistryObject<ForgeSpawnEggItem> GLARE_SPAWN_EGG = ITEMS.register("glare_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityTypes.GLARE, 0x445D21, 0x9D6021, new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));
    /**
     * .get() runs inside the supplier at item registration, which Forge performs after block
     * registration, so the block already exists.
     */
    public static final RegistryObject<BlockItem> COPPER_GOLEM_HEAD = ITEMS.register("copper_golem_head", () -> new BlockItem(ModBlocks.COPPER_GOLEM_HEAD.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40749_)));
    public static final RegistryObject<BlockItem> COPPER_LEVER = ITEMS.register("copper_lever", () -> new BlockItem(ModBlocks.COPPER_LEVER.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40751_)));
    public static final RegistryObject<BlockItem> COPPER_BUTTON = ITEMS.register("copper_button", () -> new BlockItem(ModBlocks.COPPER_BUTTON.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40751_)));
    /**
     * Only the taming wand adds m_41487_(1).
     */
    public static final RegistryObject<Item> TAMING_WAND = ITEMS.register("taming_wand", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40756_).m_41487_(1)));
    public static final RegistryObject<Item> SAND_PAPER = ITEMS.register("sand_paper", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40756_)));
    public static final RegistryObject<Item> GLARE_CAPE = ITEMS.register("glare_cape", () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
