// Stand-in for the host.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42385_ = new Item(new Item.Properties());
    public static final Item f_42390_ = new Item(new Item.Properties());
    public static final Item f_42395_ = new Item(new Item.Properties());
    public static final Item f_42422_ = new Item(new Item.Properties());
    public static final Item f_42427_ = new Item(new Item.Properties());
    public static final Item f_42432_ = new Item(new Item.Properties());
    public static final Item f_42574_ = new Item(new Item.Properties());
    public static final Item f_42784_ = new Item(new Item.Properties());
    public static final Item f_151015_ = new Item(new Item.Properties());
    public static final Item f_151052_ = new Item(new Item.Properties());
}
