// Stand-in for the host.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute();
    public static final Attribute f_22279_ = new Attribute();
    public static final Attribute f_22281_ = new Attribute();
    public static final Attribute f_22278_ = new Attribute();
}
