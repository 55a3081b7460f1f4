// Stand-in for the host.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Minecraft's ItemStack also counts the air item as empty.
     */
    public boolean isEmpty() { return item == null || count <= 0; }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public boolean m_150930_(Item item) { return !isEmpty() && this.item == item; }

    public void m_41774_(int amount) { count -= amount; }
}
