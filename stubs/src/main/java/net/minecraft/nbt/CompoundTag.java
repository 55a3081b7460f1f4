// Stand-in for the host.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128379_(String key, boolean value) { tags.put(key, value); }

    public void m_128405_(String key, int value) { tags.put(key, value); }

    public void m_128385_(String key, int[] value) { tags.put(key, value.clone()); }

    public void m_128350_(String key, float value) { tags.put(key, value); }

    public void putUUID(String key, UUID value) { tags.put(key, value); }

    public boolean m_128441_(String key) { return tags.containsKey(key); }

    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }

    /**
     * Reads only an Integer stored under the key; Minecraft's getInt also converts any numeric
     * tag, where this returns 0.
     */
    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }

    public int[] m_128465_(String key) { return tags.get(key) instanceof int[] a ? a.clone() : new int[0]; }

    public float m_128457_(String key) { return tags.get(key) instanceof Float f ? f : 0.0F; }

    public boolean hasUUID(String key) { return tags.get(key) instanceof UUID; }

    public UUID getUUID(String key) { return (UUID) tags.get(key); }
}
