// Stand-in for the host.
package net.minecraft.client.gui;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;

/** Keeps every text it was given to draw, so a run can read what a screen shows. */
public class Font {
    public final List<String> drawn = new ArrayList<>();

    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + 6 * text.length();
    }
}
