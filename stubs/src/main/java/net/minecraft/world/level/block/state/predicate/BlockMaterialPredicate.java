// Stand-in for the host.
package net.minecraft.world.level.block.state.predicate;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class BlockMaterialPredicate {
    public static Predicate<BlockState> m_61262_(Material material) {
        return state -> state != null && state.getMaterial() == material;
    }
}
