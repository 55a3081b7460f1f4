// Stand-in for the host.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

public class TimeUtil {
    public static UniformInt m_145020_(int minSeconds, int maxSeconds) {
        return UniformInt.of(minSeconds * 20, maxSeconds * 20);
    }
}
