/*
 * Tests the copper golem entity on a fresh server level, with an owner at (3.5, 1, 0.5). It covers
 * taming and item use with the twenty-tick cooldown, client-side answers, walking to and pressing
 * the button, oxidation over time, damage handling, saving and loading, animations and the stroll
 * goal. Golems spawn at (0.5, 1, 0.5), and before each use the owner is handed a fresh stack of
 * two, so one use shows as 1 and none as 2.
 */
package com.fendarix.revoted.entities;

import static com.fendarix.revoted.LoadedMod.hold;
import static com.fendarix.revoted.LoadedMod.spawn;
import static com.fendarix.revoted.LoadedMod.tick;
import static org.junit.jupiter.api.Assertions.*;

import com.fendarix.revoted.LoadedMod;
import com.fendarix.revoted.entities.goals.CustomWaterAvoidingRandomStrollGoal;
import com.fendarix.revoted.entities.variants.CopperGolemVariant;
import com.fendarix.revoted.registries.*;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import software.bernie.geckolib3.core.controller.AnimationController;

class CopperGolemTest {
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer owner = LoadedMod.player(level, 3.5, 1, 0.5);

    @BeforeAll
    static void loadMod() {
        LoadedMod.load();
    }

    private CopperGolemEntity golem(boolean tamed) {
        CopperGolemEntity golem = spawn(ModEntityTypes.COPPER_GOLEM, level, 0.5, 1, 0.5);
        if (tamed) golem.m_21828_(owner);
        return golem;
    }

    private int held() {
        return owner.m_21120_(InteractionHand.MAIN_HAND).getCount();
    }

    private InteractionResult use(CopperGolemEntity golem, Item item) {
        hold(owner, item);
        return golem.m_6071_(owner, InteractionHand.MAIN_HAND);
    }

    private double maxHealth(CopperGolemEntity golem) {
        return golem.m_21051_(Attributes.f_22276_).m_22115_();
    }

    @Test
    void theOwnersItemsTameSitWaxUnwaxHealAndScrapeTheGolem() {
        CopperGolemEntity golem = golem(false);
        assertEquals(InteractionResult.SUCCESS, use(golem, ModItems.TAMING_WAND.get()));
        assertTrue(golem.m_21824_() && golem.m_21830_(owner));

        golem = golem(true);
        assertEquals(InteractionResult.SUCCESS, use(golem, Items.f_42385_));
        assertTrue(golem.m_21827_() && golem.getIsStaying());

        golem = golem(true);
        use(golem, Items.f_42784_);
        assertTrue(golem.getIsWaxed());
        assertEquals(1, held());
        assertEquals(SoundEvents.f_144178_, level.sounds.get(level.sounds.size() - 1));

        // Twenty ticks clear the use cooldown; without them the next use would return PASS and do
        // nothing.
        tick(golem, 20);
        use(golem, Items.f_42574_);
        assertFalse(golem.getIsWaxed());
        ItemEntity dropped = level.m_45976_(ItemEntity.class, new AABB(-5, -5, -5, 5, 5, 5)).get(0);
        assertTrue(dropped.getItem().m_150930_(Items.f_42784_));
        // The golem stands at y 1, so the dropped item appears half a block above it at 1.5.
        assertEquals(1.5, dropped.m_20186_());

        golem = golem(true);
        golem.m_21153_(40);
        use(golem, Items.f_151052_);
        // 40 plus 6 gives 46, and one of the two items is used.
        assertEquals(46, golem.m_21223_());
        assertEquals(1, held());

        golem = golem(true);
        golem.setVariant(CopperGolemVariant.HALF_OXIDIZED.getId());
        // The base max health is set to 18.75 first, so the 37.5 after scraping must have been
        // written by the scrape for the partly oxidized variant, with health set to match.
        golem.m_21051_(Attributes.f_22276_).m_22100_(18.75);
        use(golem, ModItems.SAND_PAPER.get());
        assertEquals(CopperGolemVariant.PARTLY_OXIDIZED, golem.getVariant());
        assertEquals(37.5, maxHealth(golem));
        assertEquals(37.5, golem.m_21223_());
    }

    @Test
    void itemsThatChangeNothingUseNothing() {
        CopperGolemEntity golem = golem(true);
        owner.m_150110_().f_35937_ = true;
        use(golem, Items.f_42784_);
        assertTrue(golem.getIsWaxed());
        assertEquals(2, held(), "f_35937_ keeps the item");
        owner.m_150110_().f_35937_ = false;

        golem = golem(true);
        // 47 plus 6 would be 53, but health stops at 50, the max for a normal golem.
        golem.m_21153_(47);
        use(golem, Items.f_151052_);
        assertEquals(50, golem.m_21223_(), "healing stops at max health");
        tick(golem, 20);
        // Uses the golem again with the single item left after the first heal.
        golem.m_6071_(owner, InteractionHand.MAIN_HAND);
        assertEquals(1, held(), "nothing is used at full health");

        golem = golem(true);
        // A normal golem cannot be scraped further. The call still returns SUCCESS, but the
        // variant stays and no paper is used.
        assertEquals(InteractionResult.SUCCESS, use(golem, ModItems.SAND_PAPER.get()));
        assertEquals(CopperGolemVariant.NORMAL, golem.getVariant());
        assertEquals(2, held());
    }

    @Test
    void aUseStartsATwentyTickCooldown() {
        CopperGolemEntity golem = golem(true);
        use(golem, Items.f_42385_);
        // After 19 ticks the cooldown still blocks the toggle. The twentieth tick lets the next
        // use stand the golem back up.
        tick(golem, 19);
        assertEquals(InteractionResult.PASS, use(golem, Items.f_42385_));
        assertTrue(golem.getIsStaying());
        tick(golem, 1);
        assertEquals(InteractionResult.SUCCESS, use(golem, Items.f_42385_));
        assertFalse(golem.getIsStaying());
    }

    @Test
    void onAClientOnlyTheWandIsAnswered() {
        // On a client level the wand gets CONSUME without taming the golem, and wax gets PASS.
        CopperGolemEntity golem = spawn(ModEntityTypes.COPPER_GOLEM, new Level(true), 0, 0, 0);
        assertEquals(InteractionResult.CONSUME, use(golem, ModItems.TAMING_WAND.get()));
        assertEquals(InteractionResult.PASS, use(golem, Items.f_42784_));
        assertFalse(golem.m_21824_());
    }

    @Test
    void theGolemWalksToItsButtonSitsAndPressesIt() {
        CopperGolemEntity golem = golem(true);
        // The golem starts seated and must stand to walk six blocks along x to the button at (6,
        // 1, 0).
        golem.m_21839_(true);
        BlockPos button = new BlockPos(6, 1, 0);
        level.m_7731_(button, ModBlocks.COPPER_BUTTON.get().m_49966_(), 3);
        golem.setButtonPosition(button);
        tick(golem, 1);
        assertFalse(golem.m_21827_(), "it stands up to walk");
        // 62 ticks in all are enough to walk, sit within one block of the button and press it.
        tick(golem, 61);
        assertTrue(golem.m_21827_());
        assertTrue(com.fendarix.revoted.utils.Math.computeDistance(button, golem.m_142538_()) <= 1);
        assertTrue(level.m_8055_(button).getValue(BlockStateProperties.POWERED));
    }

    @Test
    void theVariantsTickMultiplierStretchesThePushDelay() {
        CopperGolemEntity golem = golem(true);
        golem.setIsWaxed(true);
        golem.setVariant(CopperGolemVariant.HALF_OXIDIZED.getId());
        golem.setPushButtonDelay(20);
        // The lever is at the golem's own block, so no walking delays the first pull at tick 1.
        BlockPos lever = new BlockPos(0, 1, 0);
        level.m_7731_(lever, ModBlocks.COPPER_LEVER.get().m_49966_(), 3);
        golem.setButtonPosition(lever);
        List<Integer> pulls = new java.util.ArrayList<>();
        boolean powered = false;
        for (int t = 1; t <= 100; t++) {
            golem.m_8119_();
            if (level.m_8055_(lever).getValue(BlockStateProperties.POWERED) != powered) {
                powered = !powered;
                pulls.add(t);
            }
        }
        // The pulls are 31 ticks apart for a delay set to 20, so the half oxidized variant
        // lengthens the wait. Wax keeps the variant fixed for the whole run.
        assertEquals(List.of(1, 32, 63, 94), pulls);
    }

    @Test
    void anUnwaxedGolemOxidizesOnADrawEvery101TicksAndAWaxedOneNever() {
        CopperGolemEntity waxed = golem(false);
        waxed.setIsWaxed(true);
        // Wax holds the variant through 300 draw intervals.
        tick(waxed, 101 * 300);
        assertEquals(CopperGolemVariant.NORMAL, waxed.getVariant());
        CopperGolemEntity onClient = spawn(ModEntityTypes.COPPER_GOLEM, new Level(true), 0, 0, 0);
        tick(onClient, 101 * 1500);
        assertEquals(CopperGolemVariant.NORMAL, onClient.getVariant(), "only the server oxidizes");

        CopperGolemEntity golem = golem(false);
        int ticks = 0;
        // Capped at 3000 draws, so a golem that never oxidizes fails the test instead of looping
        // forever.
        while (golem.getVariant() == CopperGolemVariant.NORMAL && ticks < 101 * 3000) {
            golem.m_8119_();
            ticks++;
        }
        assertEquals(CopperGolemVariant.PARTLY_OXIDIZED, golem.getVariant());
        // The change lands on a multiple of 101 ticks, when a draw happens.
        assertEquals(0, ticks % 101);
        // Max health drops from 50 to 37.5 at the first oxidation step.
        assertEquals(37.5, maxHealth(golem));
    }

    @Test
    void damageIsScaledRedirectedOrPassedOn() {
        CopperGolemEntity golem = golem(false);
        hold(owner, Items.f_42422_);
        // With Items.f_42422_ held, 50 − 4 × 1.5 = 44.
        golem.m_6469_(new EntityDamageSource(owner), 4);
        assertEquals(44, golem.m_21223_(), "1.5 times the damage");

        golem = golem(false);
        hold(owner, Items.f_42427_);
        // With Items.f_42427_ held, the first hit is cancelled and a second hit of 9 lands, so 50
        // − 9 = 41.
        golem.m_6469_(new EntityDamageSource(owner), 4);
        assertEquals(41, golem.m_21223_(), "cancelled, then hurt again for 4 × 1.5 + 3");

        CopperGolemEntity struck = golem(false);
        CopperGolemEntity near = spawn(ModEntityTypes.COPPER_GOLEM, level, 2.5, 1, 0.5);
        // Both golems stay at 50 and the owner ends at 15, so the golems take none of the 5
        // damage.
        struck.m_6469_(DamageSource.f_19306_, 5);
        assertEquals(List.of(50F, 50F, 15F), List.of(struck.m_21223_(), near.m_21223_(), owner.m_21223_()));
    }

    @Test
    void savingAndLoadingKeepsEveryKey() {
        CopperGolemEntity golem = golem(true);
        golem.setVariant(CopperGolemVariant.MOSTLY_OXIDIZED.getId());
        golem.setButtonPosition(new BlockPos(1, 2, 3));
        golem.setIsPushingButton(true);
        golem.setIsWaxed(true);
        golem.setIsStaying(true);
        golem.m_21839_(true);
        golem.setPushButtonDelay(77);
        CompoundTag tag = new CompoundTag();
        golem.m_7380_(tag);
        // Written after saving, so loading must read TickMultiplier from the tag rather than work
        // it out from the variant.
        tag.m_128350_("TickMultiplier", 3.0F);

        // Loaded into an untamed golem, so the owner and tame state can only come from the tag.
        CopperGolemEntity loaded = golem(false);
        loaded.m_7378_(tag);
        CompoundTag again = new CompoundTag();
        loaded.m_7380_(again);
        assertEquals(List.of(CopperGolemVariant.MOSTLY_OXIDIZED, new BlockPos(1, 2, 3), true, true, true, true, 77, owner.getUUID(), true),
                List.of(loaded.getVariant(), loaded.getButtonPosition(), loaded.getIsPushingButton(), loaded.getIsWaxed(), loaded.getIsStaying(),
                        loaded.m_21827_(), loaded.getPushButtonDelay(), loaded.getOwnerUUID(), loaded.m_21824_()));
        // TickMultiplier comes back as 3.0, and ActionSlowdownMultiplier is written as 0.25 even
        // though the tag was never given it.
        assertEquals(List.of(3.0F, 0.25F), List.of(again.m_128457_("TickMultiplier"), again.m_128457_("ActionSlowdownMultiplier")));
    }

    @Test
    void theRendererPlaysWalkingPushAndIdleWithTheVariantsTexture() {
        CopperGolemEntity golem = golem(true);
        golem.setIsWaxed(true);
        // Builds the renderer registered for the golem type and finds its animation controller by
        // name. Each render then updates what that controller plays.
        var renderer = EntityRenderers.create(ModEntityTypes.COPPER_GOLEM.get());
        AnimationController<?> controller = golem.getFactory().getAnimationData().getAnimationControllers().get("copper_golem_animation_controller");
        renderer.render(golem);
        assertEquals(List.of("animation.copper_golem.Idle"), controller.getCurrentAnimation().getNames());
        // Moving the golem one block along x makes the next render pick Walking.
        golem.setPos(1.5, 1, 0.5);
        renderer.render(golem);
        assertEquals(List.of("animation.copper_golem.Walking"), controller.getCurrentAnimation().getNames());

        // A copper button at the golem's own block lets one tick start a push without walking.
        level.m_7731_(golem.m_142538_(), ModBlocks.COPPER_BUTTON.get().m_49966_(), 3);
        golem.setButtonPosition(golem.m_142538_());
        tick(golem, 1);
        // For 20 ticks the controller plays PushButton followed by Idle. Once that ends, two more
        // renders bring it back to Idle alone.
        for (int t = 0; t < 20; t++) {
            renderer.render(golem);
            assertEquals(List.of("animation.copper_golem.PushButton", "animation.copper_golem.Idle"), controller.getCurrentAnimation().getNames());
            tick(golem, 1);
        }
        renderer.render(golem);
        renderer.render(golem);
        assertEquals(List.of("animation.copper_golem.Idle"), controller.getCurrentAnimation().getNames());

        // Renders once with each variant to exercise the texture lookup for all of them.
        for (CopperGolemVariant variant : CopperGolemVariant.values()) {
            golem.setVariant(variant);
            renderer.render(golem);
        }
    }

    @Test
    void theStrollGoalRestsWhileSittingAndOtherwisePicksLand() {
        // A 25 by 25 floor of Blocks.f_152504_ at y 0 gives the goal land to pick from.
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) level.m_7731_(new BlockPos(x, 0, z), Blocks.f_152504_.m_49966_(), 3);
        }
        CopperGolemEntity golem = golem(true);
        CustomWaterAvoidingRandomStrollGoal goal = new CustomWaterAvoidingRandomStrollGoal(golem, 1.0);
        golem.m_21839_(true);
        // m_8036_ is false while the golem sits. After start, m_8045_ turns false once the golem
        // sits again.
        assertFalse(goal.m_8036_());
        golem.m_21839_(false);
        assertTrue(goal.m_8036_());
        goal.start();
        assertTrue(goal.m_8045_());
        golem.m_21839_(true);
        assertFalse(goal.m_8045_());
    }
}
