// Stand-in for the host.
package net.minecraft.world.item;

public class Item {
    private final CreativeModeTab category;
    private final int maxStackSize;

    public Item(Properties properties) {
        this.category = properties.category;
        this.maxStackSize = properties.maxStackSize;
    }

    public CreativeModeTab getItemCategory() { return category; }

    public int getMaxStackSize() { return maxStackSize; }

    public static class Properties {
        private CreativeModeTab category;
        private int maxStackSize = 64;

        public Properties m_41491_(CreativeModeTab category) {
            this.category = category;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
