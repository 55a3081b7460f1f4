// Stand-in for the host.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final String name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public ForgeRegistry(String name) {
        this.name = name;
    }

    public void register(ResourceLocation key, T value) {
        if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate " + name + " " + key);
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Map<ResourceLocation, T> getEntries() { return Collections.unmodifiableMap(entries); }

    @Override
    public String toString() { return name; }
}
