// Stand-in for the host.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final BlockPos pos;

    public BlockPlaceContext(Level level, Player player, BlockPos pos) {
        this.level = level;
        this.player = player;
        this.pos = pos;
    }

    public Level getLevel() { return level; }

    public BlockPos getClickedPos() { return pos; }

    /**
     * No null check: the game gives NORTH when there is no player.
     */
    public Direction m_8125_() { return player.getDirection(); }
}
