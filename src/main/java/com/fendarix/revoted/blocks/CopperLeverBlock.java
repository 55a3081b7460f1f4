/*
 * A lever block with no behaviour of its own beyond the inherited LeverBlock.
 */
package com.fendarix.revoted.blocks;

import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CopperLeverBlock extends LeverBlock {

    public CopperLeverBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
