// Stand-in for the host.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public class BlockStateProperties {
    public static final Property<Integer> f_61422_ = new Property<>("level", IntStream.rangeClosed(0, 15).boxed().toList());
    public static final Property<Boolean> POWERED = new Property<>("powered", List.of(false, true));
}
