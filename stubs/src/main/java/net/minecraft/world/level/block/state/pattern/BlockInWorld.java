// Stand-in for the host, not the host.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInWorld {
    private final Level level;
    private final BlockPos pos;

    public BlockInWorld(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public BlockPos m_61176_() { return pos; }

    public BlockState m_61168_() { return level.m_8055_(pos); }

    public static Predicate<BlockInWorld> m_61169_(Predicate<BlockState> state) {
        return block -> block != null && state.test(block.m_61168_());
    }
}
