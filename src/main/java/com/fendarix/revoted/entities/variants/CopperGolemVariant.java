/*
 * Five copper golem variants keyed by an int id, with byId mapping a stored id back to its
 * constant.
 */
package com.fendarix.revoted.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum CopperGolemVariant {
    NORMAL(0),
    PARTLY_OXIDIZED(1),
    HALF_OXIDIZED(2),
    MOSTLY_OXIDIZED(3),
    FULLY_OXIDIZED(4);

    /**
     * Sorted by id so that the array index equals the id, which holds because the ids run 0 to 4
     * with no gaps.
     */
    private static final CopperGolemVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(CopperGolemVariant::getId)).toArray(CopperGolemVariant[]::new);
    private final int id;

    CopperGolemVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static CopperGolemVariant byId(int id) {
        // Out-of-range ids wrap: byId(6) gives index 1, PARTLY_OXIDIZED. A negative id gives a
        // negative index and throws.
        return BY_ID[id % BY_ID.length];
    }
}
