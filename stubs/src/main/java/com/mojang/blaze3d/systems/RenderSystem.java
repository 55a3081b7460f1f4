// Stand-in for the host.
package com.mojang.blaze3d.systems;

import java.io.*;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /** Binds a texture: fails, as the game reports it, when the file is not in the jar. */
    public static void setShaderTexture(int unit, ResourceLocation texture) {
        try (InputStream in = texture.open()) {
            in.available();
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to load texture: " + texture, e);
        }
    }
}
