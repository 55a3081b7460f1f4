package com.fendarix.revoted.blocks;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CopperButtonBlock extends ButtonBlock {
    public CopperButtonBlock(BlockBehaviour.Properties properties) {
        super(false, properties);
    }

    /**
     * {@code on} chooses between two vanilla sound events, one for each branch.
     */
    @Override
    protected SoundEvent m_5722_(boolean on) {
        return on ? SoundEvents.f_12444_ : SoundEvents.f_12443_;
    }
}
