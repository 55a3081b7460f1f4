// Stand-in for the host.
package net.minecraft.world.level.block.state.pattern;

import java.util.*;
import java.util.function.Predicate;

public class BlockPatternBuilder {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>(Map.of(' ', block -> true));

    public static BlockPatternBuilder m_61243_() {
        return new BlockPatternBuilder();
    }

    /** One slice of the pattern: its rows from top to bottom, each char one block across. */
    public BlockPatternBuilder m_61247_(String... rows) {
        // Rows are not checked; Minecraft's builder rejects an empty aisle, rows of unequal width
        // and a height unlike the first aisle's.
        aisles.add(rows);
        return this;
    }

    public BlockPatternBuilder m_61244_(char symbol, Predicate<BlockInWorld> predicate) {
        lookup.put(symbol, predicate);
        return this;
    }

    @SuppressWarnings("unchecked")
    public BlockPattern m_61249_() {
        int height = aisles.get(0).length, width = aisles.get(0)[0].length();
        Predicate<BlockInWorld>[][][] pattern = new Predicate[aisles.size()][height][width];
        for (int k = 0; k < aisles.size(); k++) {
            for (int j = 0; j < height; j++) {
                for (int i = 0; i < width; i++) {
                    char symbol = aisles.get(k)[j].charAt(i);
                    pattern[k][j][i] = lookup.get(symbol);
                    if (pattern[k][j][i] == null) throw new IllegalStateException("Predicates for character(s) " + symbol + " are missing");
                }
            }
        }
        return new BlockPattern(pattern);
    }
}
