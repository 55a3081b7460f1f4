// Stand-in for the host.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Material getMaterial() { return properties.material; }

    public boolean hasCollision() { return properties.hasCollision; }

    public static class Properties {
        private final Material material;
        private boolean hasCollision = true;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties m_60944_(Material material, MaterialColor color) {
            // The colour is dropped here; the game keeps it as the block's map colour.
            return new Properties(material);
        }

        /** No collision. */
        public Properties m_60910_() {
            hasCollision = false;
            return this;
        }

        /** Tool, strength and sound: the stand-in has no use for them. */
        public Properties m_60999_() { return this; }

        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

        public Properties m_60918_(SoundType soundType) { return this; }
    }
}
