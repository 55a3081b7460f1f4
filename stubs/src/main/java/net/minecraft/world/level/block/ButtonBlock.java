// Stand-in for the host.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/** Pressed, it is powered until its delay runs out in a scheduled block tick. */
public abstract class ButtonBlock extends Block {
    private final boolean sensitive;

    protected ButtonBlock(boolean sensitive, BlockBehaviour.Properties properties) {
        super(properties);
        this.sensitive = sensitive;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HorizontalDirectionalBlock.f_54117_, BlockStateProperties.POWERED);
    }

    protected abstract SoundEvent m_5722_(boolean on);

    public InteractionResult use(BlockState state, Level level, BlockPos pos, Player player) {
        if (state.getValue(BlockStateProperties.POWERED)) return InteractionResult.CONSUME;
        m_51116_(state, level, pos);
        level.playSound(m_5722_(true), pos);
        return InteractionResult.SUCCESS;
    }

    public void m_51116_(BlockState state, Level level, BlockPos pos) {
        level.m_7731_(pos, state.m_61124_(BlockStateProperties.POWERED, true), 3);
        level.m_6289_(pos, this);
        level.scheduleTick(pos, this, sensitive ? 30 : 20);
    }

    /**
     * Releases whenever powered; Minecraft's ButtonBlock keeps an arrow-sensitive button pressed
     * while an arrow touches it.
     */
    @Override
    public void tick(BlockState state, Level level, BlockPos pos) {
        if (state.getValue(BlockStateProperties.POWERED)) {
            level.m_7731_(pos, state.m_61124_(BlockStateProperties.POWERED, false), 3);
            level.m_6289_(pos, this);
            level.playSound(m_5722_(false), pos);
        }
    }
}
