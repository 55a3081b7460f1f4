// Stand-in for the host.
package net.minecraft.world.level.block.state.pattern;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockInWorld {
    private final Level level;
    private final BlockPos pos;
    private BlockState state;

    public BlockInWorld(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public BlockPos m_61176_() { return pos; }

    /** The state when first read, kept after the level changes. */
    public BlockState m_61168_() {
        // Reads any position; the game leaves the state null in an unloaded chunk unless told to
        // load it.
        if (state == null) state = level.m_8055_(pos);
        return state;
    }

    public static Predicate<BlockInWorld> m_61169_(Predicate<BlockState> state) {
        return block -> block != null && state.test(block.m_61168_());
    }
}
