/*
 * A horizontally facing, wearable head block that assembles a copper golem. Whenever it is newly
 * placed, trySpawnGolem matches a 3-by-3 upright pattern with the head above a row of three '#'
 * blocks and one '#' below the middle. On a match, every cell is cleared, a CopperGolemEntity is
 * spawned on the bottom middle cell, nearby server players get a criteria trigger, and the cells
 * get a second pass. The pattern is built once per block instance and cached.
 */
package com.fendarix.revoted.blocks;

import com.fendarix.revoted.entities.CopperGolemEntity;
import com.fendarix.revoted.registries.ModBlocks;
import com.fendarix.revoted.registries.ModEntityTypes;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Wearable;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.minecraft.world.level.block.state.predicate.BlockMaterialPredicate;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;

public class CopperGolemHeadBlock extends HorizontalDirectionalBlock implements Wearable {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * Cached pattern; it stays null until getOrCreateCopperGolemFull first runs.
     */
    @Nullable
    private BlockPattern copperGolemFull;

    public CopperGolemHeadBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // New blocks default to facing north, which relies on FACING being added to the state
        // definition in m_7926_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    public void m_6807_(BlockState blockState, Level level, BlockPos blockPos, BlockState oldState, boolean movedByPiston) {
        // Only checks for a golem when the previous state here was a different block, so state
        // changes of an existing head do not re-run the match.
        if (!oldState.m_60713_(blockState.m_60734_())) {
            this.trySpawnGolem(level, blockPos);
        }
    }

    private void trySpawnGolem(Level level, BlockPos blockPos) {
        BlockPattern.BlockPatternMatch blockPatternMatch = this.getOrCreateCopperGolemFull().m_61184_(level, blockPos);
        if (blockPatternMatch != null) {
            // remove copper_golem_head & copper_block held
            for (int i = 0; i < this.getOrCreateCopperGolemFull().m_61203_(); ++i) {
                for (int j = 0; j < this.getOrCreateCopperGolemFull().m_61202_(); ++j) {
                    BlockInWorld blockInWorld = blockPatternMatch.m_61229_(i, j, 0);
                    level.m_7731_(blockInWorld.m_61176_(), Blocks.f_50016_.m_49966_(), 2);
                    level.m_46796_(2001, blockInWorld.m_61176_(), Block.m_49956_(blockInWorld.m_61168_()));
                }
            }
            // Cell (1, 2, 0) is the middle of the last pattern row "~#~", the lone '#' under the
            // row of three.
            BlockPos spawnPos = blockPatternMatch.m_61229_(1, 2, 0).m_61176_();
            CopperGolemEntity copperGolemEntity = ModEntityTypes.COPPER_GOLEM.get().m_20615_(level);
            // Adding 0.5 centres the golem on the block horizontally, and 0.05 lifts it slightly
            // above the cell's lower face.
            copperGolemEntity.m_7678_(spawnPos.m_123341_() + 0.5D, spawnPos.m_123342_() + 0.05D, spawnPos.m_123343_() + 0.5D, 0.0F, 0.0F);
            level.m_7967_(copperGolemEntity);

            // Players are searched for in the golem's bounding box widened by 5 blocks in every
            // direction.
            for (ServerPlayer serverPlayer : level.m_45976_(ServerPlayer.class, copperGolemEntity.m_142469_().m_82400_(5.0D))) {
                CriteriaTriggers.f_10580_.m_68256_(serverPlayer, copperGolemEntity);
            }

            // Second pass over the same nine cells, run after the golem has been added to the
            // level.
            for (int i = 0; i < this.getOrCreateCopperGolemFull().m_61203_(); ++i) {
                for (int j = 0; j < this.getOrCreateCopperGolemFull().m_61202_(); ++j) {
                    BlockInWorld blockInWorld = blockPatternMatch.m_61229_(i, j, 0);
                    level.m_6289_(blockInWorld.m_61176_(), Blocks.f_50016_);
                }
            }
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext blockPlaceContext) {
        return this.m_49966_().m_61124_(FACING, blockPlaceContext.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    /**
     * Built lazily rather than in the constructor because the pattern looks up the registered head
     * block, which is this block's own registry entry.
     */
    private BlockPattern getOrCreateCopperGolemFull() {
        if (this.copperGolemFull == null) {
            this.copperGolemFull = BlockPatternBuilder.m_61243_().m_61247_("~^~", "###", "~#~").m_61244_('^', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(ModBlocks.COPPER_GOLEM_HEAD.get()))).m_61244_('#', BlockInWorld.m_61169_(BlockStatePredicate.m_61287_(Blocks.f_152504_))).m_61244_('~', BlockInWorld.m_61169_(BlockMaterialPredicate.m_61262_(Material.f_76296_))).m_61249_();
        }
        return this.copperGolemFull;
    }
}
