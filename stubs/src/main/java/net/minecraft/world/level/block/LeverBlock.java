// Stand-in for the host.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class LeverBlock extends Block {
    public LeverBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Minecraft's LeverBlock also has a face property for floor, wall or ceiling.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HorizontalDirectionalBlock.f_54117_, BlockStateProperties.POWERED);
    }

    public BlockState m_54676_(BlockState state, Level level, BlockPos pos) {
        BlockState pulled = state.cycle(BlockStateProperties.POWERED);
        level.m_7731_(pos, pulled, 3);
        level.m_6289_(pos, this);
        return pulled;
    }
}
