/*
 * Holds a distance helper for block positions. The class name shadows java.lang.Math, so the
 * square root call has to spell out java.lang.Math.
 */
package com.fendarix.revoted.utils;

import net.minecraft.core.BlockPos;

public class Math {
    /**
     * Straight-line distance between the two block positions.
     */
    public static double computeDistance(BlockPos first, BlockPos second) {
        double dx = first.m_123341_() - second.m_123341_();
        double dy = first.m_123342_() - second.m_123342_();
        double dz = first.m_123343_() - second.m_123343_();
        // For (6, 1, 0) and (5, 1, 0) the sum of squares is 1, so the result is 1.0.
        return java.lang.Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
