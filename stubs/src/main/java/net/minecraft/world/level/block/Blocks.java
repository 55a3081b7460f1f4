// Stand-in for the host.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.*;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_60944_(Material.f_76296_, MaterialColor.f_76413_));
    public static final Block f_152504_ = new Block(Properties.m_60944_(Material.f_76279_, MaterialColor.f_76413_));
    public static final Block f_152480_ = new Block(Properties.m_60944_(Material.f_76279_, MaterialColor.f_76413_)) {
        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(BlockStateProperties.f_61422_);
        }
    };
}
