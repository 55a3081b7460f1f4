/*
 * Two glare variants keyed by an int id, with byId mapping a stored id back to its constant.
 */
package com.fendarix.revoted.entities.variants;

import java.util.Arrays;
import java.util.Comparator;

public enum GlareVariant {
    NORMAL(0),
    CLOAKED(1);

    private static final GlareVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(GlareVariant::getId)).toArray(GlareVariant[]::new);
    private final int id;

    GlareVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public static GlareVariant byId(int id) {
        // Ids wrap by modulo 2: byId(3) gives CLOAKED.
        return BY_ID[id % BY_ID.length];
    }
}
