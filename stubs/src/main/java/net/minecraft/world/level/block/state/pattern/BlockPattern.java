// Stand-in for the host.
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;

/**
 * Matches upright, its width along either horizontal axis (either way round), with the given
 * position at any cell of the pattern.
 */
public class BlockPattern {
    private static final Direction[] HORIZONTALS = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    private final Predicate<BlockInWorld>[][][] pattern;

    BlockPattern(Predicate<BlockInWorld>[][][] pattern) {
        this.pattern = pattern;
    }

    public int m_61203_() { return pattern[0][0].length; }

    public int m_61202_() { return pattern[0].length; }

    public BlockPatternMatch m_61184_(Level level, BlockPos pos) {
        for (Direction right : HORIZONTALS) {
            for (int k = 0; k < pattern.length; k++) {
                for (int j = 0; j < m_61202_(); j++) {
                    for (int i = 0; i < m_61203_(); i++) {
                        BlockPos origin = pos.relative(right, -i).relative(Direction.UP, j).relative(right.clockWise(), -k);
                        // Each try gets its own block cache, where the game shares one cache
                        // across the whole search.
                        BlockPatternMatch match = new BlockPatternMatch(level, origin, right);
                        if (matches(match)) return match;
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(BlockPatternMatch match) {
        for (int k = 0; k < pattern.length; k++) {
            for (int j = 0; j < m_61202_(); j++) {
                for (int i = 0; i < m_61203_(); i++) {
                    if (!pattern[k][j][i].test(match.m_61229_(i, j, k))) return false;
                }
            }
        }
        return true;
    }

    public static class BlockPatternMatch {
        private final Level level;
        private final BlockPos frontTopLeft;
        private final Direction right;
        private final Map<BlockPos, BlockInWorld> cache = new HashMap<>();

        BlockPatternMatch(Level level, BlockPos frontTopLeft, Direction right) {
            this.level = level;
            this.frontTopLeft = frontTopLeft;
            this.right = right;
        }

        /** The block i across, j down and k deep from the pattern's front top left corner. */
        public BlockInWorld m_61229_(int i, int j, int k) {
            BlockPos pos = frontTopLeft.relative(right, i).relative(Direction.DOWN, j).relative(right.clockWise(), k);
            return cache.computeIfAbsent(pos, p -> new BlockInWorld(level, p));
        }
    }
}
