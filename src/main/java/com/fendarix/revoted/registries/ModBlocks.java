/*
 * Declares three copper blocks in a deferred register under the "revoted" namespace. The suppliers
 * run only when the register, attached by register(eventBus), receives the block registry event.
 * All three blocks share the same material, colour, m_60913_(3.0f, 6.0f) values and sound. The
 * head adds m_60999_, while the lever and button add m_60910_.
 */
package com.fendarix.revoted.registries;

import com.fendarix.revoted.blocks.CopperButtonBlock;
import com.fendarix.revoted.blocks.CopperGolemHeadBlock;
import com.fendarix.revoted.blocks.CopperLeverBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "revoted");
    public static final RegistryObject<CopperGolemHeadBlock> COPPER_GOLEM_HEAD = BLOCKS.register("copper_golem_head",
            () -> new CopperGolemHeadBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76413_).m_60999_().m_60913_(3.0f, 6.0f).m_60918_(SoundType.f_154663_)));
    public static final RegistryObject<CopperLeverBlock> COPPER_LEVER = BLOCKS.register("copper_lever",
            () -> new CopperLeverBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76413_).m_60910_().m_60913_(3.0f, 6.0f).m_60918_(SoundType.f_154663_)));
    public static final RegistryObject<CopperButtonBlock> COPPER_BUTTON = BLOCKS.register("copper_button",
            () -> new CopperButtonBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76413_).m_60910_().m_60913_(3.0f, 6.0f).m_60918_(SoundType.f_154663_)));

    /**
     * Call this with the mod event bus during mod construction, or these RegistryObjects never
     * receive values.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
