// Stand-in for the host.
package net.minecraft.resources;

import java.io.*;
import java.util.Objects;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    /**
     * Takes any strings; Minecraft's constructor rejects characters not allowed in a namespace or
     * path.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** Opens assets/namespace/path from the mod's jar (the context class loader). */
    public InputStream open() throws FileNotFoundException {
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + namespace + "/" + path);
        if (in == null) throw new FileNotFoundException(toString());
        return in;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() { return Objects.hash(namespace, path); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
