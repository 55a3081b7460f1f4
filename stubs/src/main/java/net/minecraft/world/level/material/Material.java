// Stand-in for the host.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76279_ = new Material();
    public static final Material f_76296_ = new Material();
    public static final Material WATER = new Material();
}
