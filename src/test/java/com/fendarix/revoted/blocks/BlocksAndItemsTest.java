/*
 * Tests the copper golem head, the copper button and the item registry on a fresh test level, with
 * a player at (2.5, 0, 0.5). The golem tests build the body with buildBody first and then place
 * the head through its item. The other arrangements show which cases leave the head as a plain
 * block in the level.
 */
package com.fendarix.revoted.blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.fendarix.revoted.LoadedMod;
import com.fendarix.revoted.entities.*;
import com.fendarix.revoted.registries.*;
import java.util.List;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class BlocksAndItemsTest {
    private static final BlockPos HEAD = new BlockPos(0, 2, 0);
    /**
     * Three blocks in a row along z at y 1, centred on (0, 1, 0), plus one block under the centre
     * at (0, 0, 0). HEAD sits on top of the centre.
     */
    private static final List<BlockPos> BODY = List.of(new BlockPos(0, 1, -1), new BlockPos(0, 1, 0), new BlockPos(0, 1, 1), new BlockPos(0, 0, 0));
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = LoadedMod.player(level, 2.5, 0, 0.5);

    @BeforeAll
    static void loadMod() {
        LoadedMod.load();
    }

    private void buildBody() {
        BODY.forEach(pos -> level.m_7731_(pos, Blocks.f_152504_.m_49966_(), 3));
    }

    private void placeHead() {
        // Goes through the item's place method with a placement context and the player as placer,
        // rather than setting the block state directly.
        ModItems.COPPER_GOLEM_HEAD.get().place(new BlockPlaceContext(level, player, HEAD));
    }

    private List<CopperGolemEntity> golems() {
        // Searches a box from -10 to 10 on each axis, which holds every spot these tests build at.
        return level.m_45976_(CopperGolemEntity.class, new AABB(-10, -10, -10, 10, 10, 10));
    }

    @Test
    void theHeadOnTopOfTheBodyBuildsACopperGolem() {
        // The size is taken before building, so the golem's trigger entry is the one at this index
        // even if earlier tests fired others.
        int fired = CriteriaTriggers.f_10580_.fired.size();
        buildBody();
        // The state id of the head as placed, facing north, to match the level event recorded when
        // the head is removed.
        int headId = Block.m_49956_(ModBlocks.COPPER_GOLEM_HEAD.get().m_49966_().m_61124_(CopperGolemHeadBlock.FACING, Direction.NORTH));
        placeHead();

        CopperGolemEntity golem = golems().get(0);
        assertEquals(1, golems().size());
        // The golem is centred on the column at x and z 0.5, with its feet at y 0.05.
        assertEquals(List.of(0.5, 0.05, 0.5), List.of(golem.m_20185_(), golem.m_20186_(), golem.m_20189_()));
        // Event 2001 carries the removed block's state id. One is expected for the head and one
        // for each body block below.
        assertTrue(level.levelEvents.contains(new Level.LevelEvent(2001, HEAD, headId)));
        for (BlockPos pos : BODY) {
            assertTrue(level.m_8055_(pos).isAir());
            assertTrue(level.levelEvents.contains(new Level.LevelEvent(2001, pos, Block.m_49956_(Blocks.f_152504_.m_49966_()))));
            assertTrue(level.neighbourUpdates.contains(pos));
        }
        assertTrue(level.m_8055_(HEAD).isAir());
        // The entry added by this build names the placing player and the new golem.
        assertEquals(new CriteriaTriggers.Fired(player, golem), CriteriaTriggers.f_10580_.fired.get(fired));
    }

    @Test
    void otherArrangementsLeaveTheHeadAndAddNoGolem() {
        placeHead();
        assertEquals(Direction.NORTH, level.m_8055_(HEAD).getValue(CopperGolemHeadBlock.FACING), "faces the placer, who looks south");

        buildBody();
        // Sets the state directly, so an east-facing head replaces the north one on a full body,
        // and still no golem appears.
        level.m_7731_(HEAD, level.m_8055_(HEAD).m_61124_(CopperGolemHeadBlock.FACING, Direction.EAST), 3);
        assertTrue(golems().isEmpty(), "a head replacing a head");

        level.m_7731_(HEAD, Blocks.f_50016_.m_49966_(), 3);
        // A block beside the bottom block fills a lower corner of the shape. With it present,
        // placing the head builds nothing.
        level.m_7731_(new BlockPos(0, 0, 1), Blocks.f_152504_.m_49966_(), 3);
        placeHead();
        assertTrue(golems().isEmpty(), "a lower corner that is not air");

        level.m_7731_(HEAD, Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 0, 1), Blocks.f_50016_.m_49966_(), 3);
        // Clears the corner and removes the bottom block, so the body is missing a block and the
        // head stays in place.
        level.m_7731_(new BlockPos(0, 0, 0), Blocks.f_50016_.m_49966_(), 3);
        placeHead();
        assertTrue(golems().isEmpty(), "a missing block");
        assertSame(ModBlocks.COPPER_GOLEM_HEAD.get(), level.m_8055_(HEAD).m_60734_());
    }

    @Test
    void theButtonPressesWithASoundAndReleasesWithAnother() {
        BlockPos pos = new BlockPos(3, 1, 0);
        level.m_7731_(pos, ModBlocks.COPPER_BUTTON.get().m_49966_(), 3);
        ModBlocks.COPPER_BUTTON.get().use(level.m_8055_(pos), level, pos, player);
        assertTrue(level.m_8055_(pos).getValue(BlockStateProperties.POWERED));
        assertEquals(List.of(SoundEvents.f_12444_), level.sounds);

        // Twenty level ticks are enough for the button to release; the test does not pin the exact
        // tick.
        for (int i = 0; i < 20; i++) level.tick();
        assertEquals(false, level.m_8055_(pos).getValue(BlockStateProperties.POWERED));
        assertEquals(List.of(SoundEvents.f_12444_, SoundEvents.f_12443_), level.sounds);
    }

    @Test
    void theItemsSitInTheirTabsAndTheEggsSpawnTheirMobs() {
        // The category of each of the eight items, in registry order. Adding an item or reordering
        // them changes this list.
        assertEquals(List.of(CreativeModeTab.f_40753_, CreativeModeTab.f_40753_, CreativeModeTab.f_40749_, CreativeModeTab.f_40751_,
                        CreativeModeTab.f_40751_, CreativeModeTab.f_40756_, CreativeModeTab.f_40756_, CreativeModeTab.f_40753_),
                ForgeRegistries.ITEMS.getEntries().values().stream().map(Item::getItemCategory).toList());
        // The wand does not stack.
        assertEquals(1, ModItems.TAMING_WAND.get().getMaxStackSize());
        assertInstanceOf(CopperGolemEntity.class, ModItems.COPPER_GOLEM_SPAWN_EGG.get().spawn(level, new BlockPos(5, 1, 5)));
        assertInstanceOf(GlareEntity.class, ModItems.GLARE_SPAWN_EGG.get().spawn(level, new BlockPos(5, 1, 5)));
    }
}
