// Stand-in for the host.
package net.minecraft.world.entity.ai.goal;

/** A goal of the mob. The stand-in runs none of the game's own: they never start. */
public abstract class Goal {
    public boolean m_8036_() { return false; }

    public boolean m_8045_() { return m_8036_(); }

    public void start() {
    }
}
