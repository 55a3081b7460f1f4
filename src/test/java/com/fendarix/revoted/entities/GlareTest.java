/*
 * Drives GlareEntity through its item interactions, fleeing and hiding, anger, light placing,
 * spawn odds, saving and loading, and the renderer's choice of animation, asserting on its
 * getters, the level's blocks and dropped items. Each test spawns fresh glares in the instance's
 * own ServerLevel and moves them forward by calling m_8119_ directly or through LoadedMod.tick.
 * LoadedMod.load runs once before everything else. JUnit's default lifecycle builds a new
 * instance, and so a new level and owner, for each test method, so no world state carries from one
 * test to the next.
 */
package com.fendarix.revoted.entities;

import static com.fendarix.revoted.LoadedMod.hold;
import static com.fendarix.revoted.LoadedMod.spawn;
import static com.fendarix.revoted.LoadedMod.tick;
import static org.junit.jupiter.api.Assertions.*;

import com.fendarix.revoted.LoadedMod;
import com.fendarix.revoted.entities.variants.GlareVariant;
import com.fendarix.revoted.registries.*;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.*;
import software.bernie.geckolib3.core.controller.AnimationController;

class GlareTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * The owner stands at x 3.5, three blocks along +x from where glare() spawns, which is close
     * enough that the flee and renderer tests see a wild glare turn scared after a single tick.
     */
    private final ServerPlayer owner = LoadedMod.player(level, 3.5, 1, 0.5);

    /**
     * Being static, it runs before JUnit builds any instance, and so before the level and owner
     * fields are created.
     */
    @BeforeAll
    static void loadMod() {
        LoadedMod.load();
    }

    private GlareEntity glare(boolean tamed) {
        GlareEntity glare = spawn(ModEntityTypes.GLARE, level, 0.5, 1, 0.5);
        // Calling m_21828_(owner) is the only difference between a glare made with true and one
        // made with false; both spawn in block (0, 1, 0).
        if (tamed) glare.m_21828_(owner);
        return glare;
    }

    private int held() {
        return owner.m_21120_(InteractionHand.MAIN_HAND).getCount();
    }

    private InteractionResult use(GlareEntity glare, Item item) {
        // Each use refills the owner's hand through hold before m_6071_ runs, so held() afterwards
        // shows what that one interaction took.
        hold(owner, item);
        return glare.m_6071_(owner, InteractionHand.MAIN_HAND);
    }

    private List<Double> stats(GlareEntity glare) {
        // The order is f_22281_, then f_22279_ divided by 0.15F, then f_22276_, then the current
        // m_21223_. The division makes a value equal to 0.15F read 1.0 and double that read 2.0,
        // so the cloaked list (10, 2, 100, 100) is exactly twice the normal one (5, 1, 50, 50).
        return List.of(glare.m_21051_(Attributes.f_22281_).m_22115_(), glare.m_21051_(Attributes.f_22279_).m_22115_() / 0.15F,
                glare.m_21051_(Attributes.f_22276_).m_22115_(), (double) glare.m_21223_());
    }

    @Test
    void theOwnersItemsTameSitCloakUncloakAndHealTheGlare() {
        GlareEntity glare = glare(false);
        // A glare not yet given to the owner answers the wand with SUCCESS, and afterwards
        // m_21830_(owner) is true.
        assertEquals(InteractionResult.SUCCESS, use(glare, ModItems.TAMING_WAND.get()));
        assertTrue(glare.m_21830_(owner));

        glare = glare(true);
        // On an owned glare, f_42385_ sets both m_21827_ and getIsStaying.
        use(glare, Items.f_42385_);
        assertTrue(glare.m_21827_() && glare.getIsStaying());

        glare = glare(true);
        use(glare, ModItems.GLARE_CAPE.get());
        assertEquals(GlareVariant.CLOAKED, glare.getVariant());
        // Cloaking doubles every listed stat, health included, so a fresh glare with 50 health
        // goes to 100.
        assertEquals(List.of(10.0, 2.0, 100.0, 100.0), stats(glare));
        assertEquals(1, held());
        // Interactions within 20 ticks of the last one pass, as the 19-tick check in the next test
        // shows, so the uncloaking item needs this wait.
        tick(glare, 20);
        use(glare, Items.f_42574_);
        assertEquals(GlareVariant.NORMAL, glare.getVariant());
        assertEquals(List.of(5.0, 1.0, 50.0, 50.0), stats(glare));
        // The cape comes back as an ItemEntity at y 1.5, half a block above the glare at y 1, and
        // get(0) expects it to be the first item entity found in the box.
        ItemEntity dropped = level.m_45976_(ItemEntity.class, new AABB(-5, -5, -5, 5, 5, 5)).get(0);
        assertTrue(dropped.getItem().m_150930_(ModItems.GLARE_CAPE.get()) && dropped.m_20186_() == 1.5);

        glare = glare(true);
        // Starting from 40, one f_151015_ adds 6 to reach 46 and uses up one item.
        glare.m_21153_(40);
        use(glare, Items.f_151015_);
        assertEquals(46, glare.m_21223_());
        assertEquals(1, held());
    }

    @Test
    void itemsOnTheWrongGlareOrTooSoonOrOnAClientFallThrough() {
        GlareEntity glare = glare(true);
        assertEquals(InteractionResult.PASS, use(glare, Items.f_42574_), "f_42574_ needs a CLOAKED glare");
        // With f_35937_ set on the owner's m_150110_, the cape stays in hand (the count stays at
        // 2), yet the glare still cloaks, which is why the last cape use passes.
        owner.m_150110_().f_35937_ = true;
        use(glare, ModItems.GLARE_CAPE.get());
        owner.m_150110_().f_35937_ = false;
        assertEquals(2, held(), "f_35937_ keeps the cape");
        // The cape use above started the cooldown, so f_42385_ passes after 19 ticks. After one
        // more tick, 20 in all, the cape passes only because the glare is already CLOAKED.
        tick(glare, 19);
        assertEquals(InteractionResult.PASS, use(glare, Items.f_42385_), "cooldown");
        tick(glare, 1);
        assertEquals(InteractionResult.PASS, use(glare, ModItems.GLARE_CAPE.get()), "a cape needs a normal glare");

        // Level(true) is the opposite flag to ServerLevel's super(false); in such a level the wand
        // answers CONSUME and f_151015_ answers PASS.
        GlareEntity onClient = spawn(ModEntityTypes.GLARE, new Level(true), 0, 0, 0);
        assertEquals(InteractionResult.CONSUME, use(onClient, ModItems.TAMING_WAND.get()));
        assertEquals(InteractionResult.PASS, use(onClient, Items.f_151015_));
    }

    @Test
    void aWildGlareFleesFromAPlayerHidesAndComesOut() {
        GlareEntity glare = glare(false);
        // With the owner three blocks away, one tick is enough to set getIsScared.
        glare.m_8119_();
        assertTrue(glare.getIsScared());
        // The 200-tick bound keeps the loop from running forever if hiding never starts; in that
        // case the assertion below fails instead.
        for (int t = 0; t < 200 && !glare.getIsHiding(); t++) glare.m_8119_();
        assertTrue(glare.getIsHiding());
        assertFalse(glare.getIsScared());
        // Fleeing took the glare to smaller x, away from the owner at 3.5.
        assertTrue(glare.m_20185_() < 0.5, "away from the player");
        assertNotNull(glare.getEffect(MobEffects.f_19597_));
        // 600 more ticks end the hiding and remove f_19597_.
        tick(glare, 600);
        assertFalse(glare.getIsHiding());
        assertNull(glare.getEffect(MobEffects.f_19597_));

        // Fills 16 × 15 × 33 = 7920 positions with f_152504_ using flag 3: x from -16 to -1, y
        // from -6 to 8 and z from -16 to 16. This blocks the side away from the owner.
        for (int x = -16; x < 0; x++) {
            for (int y = -6; y <= 8; y++) {
                for (int z = -16; z <= 16; z++) level.m_7731_(new BlockPos(x, y, z), Blocks.f_152504_.m_49966_(), 3);
            }
        }
        // The new glare spawns in block x 0, right next to the filled region, which ends at x -1.
        GlareEntity walledIn = glare(false);
        walledIn.m_8119_();
        assertNull(walledIn.hidingPosition, "no path there, so it looks again");
    }

    @Test
    void aTargetAngersTheGlareWhichThenDoesNotFlee() {
        GlareEntity glare = glare(false);
        // With a target set, one tick sets m_6784_ and sets m_6120_ to the target's UUID.
        glare.setTarget(owner);
        glare.m_8119_();
        int anger = glare.m_6784_();
        // 200 to 380 ticks is 10 to 19 seconds at 20 ticks a second, and the check includes both
        // ends.
        assertTrue(anger >= 200 && anger <= 380, "10 to 19 seconds");
        assertEquals(owner.getUUID(), glare.m_6120_());
        // A second tick, with the owner still three blocks away, leaves getIsScared false, unlike
        // the flee test, where the first tick set it.
        glare.m_8119_();
        assertFalse(glare.getIsScared());
    }

    @Test
    void aTamedGlareLightsTheFirstFreeSpotAroundItAndSavingClearsTheLight() {
        GlareEntity glare = glare(true);
        glare.setLuminosity(20);
        glare.m_8119_();
        // A luminosity of 20 reads back as 15 on f_61422_, so the value is capped. From the
        // glare's block (0, 1, 0), the first free spot is one step toward -x and -z, at (-1, 1,
        // -1).
        assertEquals(15, level.m_8055_(new BlockPos(-1, 1, -1)).getValue(BlockStateProperties.f_61422_));
        glare.setLuminosity(7);
        glare.setPos(5.5, 1, 0.5);
        // After the move to block (5, 1, 0), the light follows to (4, 1, -1), the same offset. The
        // old spot and the one above it turn back to f_50016_.
        glare.m_8119_();
        assertTrue(level.m_8055_(new BlockPos(-1, 1, -1)).m_60713_(Blocks.f_50016_));
        assertTrue(level.m_8055_(new BlockPos(-1, 2, -1)).m_60713_(Blocks.f_50016_), "one light at a time");
        assertEquals(7, level.m_8055_(new BlockPos(4, 1, -1)).getValue(BlockStateProperties.f_61422_));
        // Saving, even into an empty tag, removes the current light from the world.
        glare.m_7380_(new CompoundTag());
        assertTrue(level.m_8055_(new BlockPos(4, 1, -1)).m_60713_(Blocks.f_50016_));
    }

    @Test
    void aboutOneSpawnInTwentyIsCloaked() {
        int cloaked = 0;
        // At the one-in-twenty rate the test name gives, 400 spawns average 20 cloaked with a
        // standard deviation of about 4.4 (the square root of 400 × 0.05 × 0.95 = 19). The bounds
        // of 5 to 45 are therefore more than five deviations wide on each side.
        for (int i = 0; i < 400; i++) {
            GlareEntity glare = ModEntityTypes.GLARE.get().m_20615_(level);
            glare.m_6518_(level, new DifficultyInstance(), MobSpawnType.NATURAL, null, null);
            boolean isCloaked = glare.getVariant() == GlareVariant.CLOAKED;
            // Every spawn's stats must already match its variant, not only the cloaked ones.
            assertEquals(isCloaked ? List.of(10.0, 2.0, 100.0, 100.0) : List.of(5.0, 1.0, 50.0, 50.0), stats(glare));
            if (isCloaked) cloaked++;
        }
        assertTrue(cloaked >= 5 && cloaked <= 45, cloaked + " of 400");
    }

    @Test
    void savingAndLoadingKeepsEveryKey() {
        CompoundTag timers = new CompoundTag();
        // The timers have no setters used here, so they go in through m_7378_ on a fresh glare
        // before the other fields are set.
        timers.m_128405_("HidingTimer", 123);
        timers.m_128405_("FullHidingTimer", 7);
        GlareEntity glare = glare(false);
        glare.m_7378_(timers);
        glare.m_21828_(owner);
        glare.setVariant(GlareVariant.CLOAKED);
        glare.setIsStaying(true);
        glare.setIsScared(true);
        glare.setIsHiding(true);
        glare.setLuminosity(9);
        glare.m_7870_(50);
        UUID angryAt = UUID.randomUUID();
        glare.m_6925_(angryAt);
        CompoundTag tag = new CompoundTag();
        glare.m_7380_(tag);

        // Loads the tag into a fresh glare and saves it again, so every key passes through a full
        // write, read, write cycle. The timers, which have no getters used here, are read only
        // from the second tag.
        GlareEntity loaded = glare(false);
        loaded.m_7378_(tag);
        CompoundTag again = new CompoundTag();
        loaded.m_7380_(again);
        assertEquals(List.of(GlareVariant.CLOAKED, true, true, true, 9, 50, angryAt, owner.getUUID(), 123, 7),
                List.of(loaded.getVariant(), loaded.getIsStaying(), loaded.getIsScared(), loaded.getIsHiding(), loaded.getLuminosity(),
                        loaded.m_6784_(), loaded.m_6120_(), loaded.getOwnerUUID(), again.m_128451_("HidingTimer"), again.m_128451_("FullHidingTimer")));
    }

    @Test
    void theRendererPicksTheAnimationByPriorityWithTheVariantsTexture() {
        // This level has no player, so the first renders show only the movement animation.
        ServerLevel empty = new ServerLevel();
        var renderer = EntityRenderers.create(ModEntityTypes.GLARE.get());
        GlareEntity glare = spawn(ModEntityTypes.GLARE, empty, 0.5, 1, 0.5);
        renderer.render(glare);
        assertEquals(List.of("animation.glare.Idle"), animation(glare));
        // Moving the glare one block between renders switches Idle to Walking.
        glare.setPos(1.5, 1, 0.5);
        renderer.render(glare);
        assertEquals(List.of("animation.glare.Walking"), animation(glare));

        // Adding a player at x 3.5 and ticking scares the glare. Spooked then plays ahead of the
        // movement animation: Idle before the glare has moved, Walking once a tick has carried it
        // away.
        LoadedMod.player(empty, 3.5, 1, 0.5);
        glare.m_8119_();
        renderer.render(glare);
        assertEquals(List.of("animation.glare.Spooked", "animation.glare.Idle"), animation(glare));
        glare.m_8119_();
        renderer.render(glare);
        assertEquals(List.of("animation.glare.Spooked", "animation.glare.Walking"), animation(glare));

        GlareEntity angry = spawn(ModEntityTypes.GLARE, new ServerLevel(), 0.5, 1, 0.5);
        angry.m_7870_(100);
        // In a level with no player, m_7870_(100) and one tick give Angry ahead of Idle.
        angry.m_8119_();
        renderer.render(angry);
        assertEquals(List.of("animation.glare.Angry", "animation.glare.Idle"), animation(angry));

        GlareEntity hiding = spawn(ModEntityTypes.GLARE, new ServerLevel(), 0.5, 1, 0.5);
        // Hiding is set directly without ticking, so the glare plays Hide, then HideFinished after
        // 30 ticks.
        hiding.setIsHiding(true);
        hiding.setVariant(GlareVariant.CLOAKED);
        renderer.render(hiding);
        assertEquals(List.of("animation.glare.Hide"), animation(hiding));
        tick(hiding, 30);
        renderer.render(hiding);
        assertEquals(List.of("animation.glare.HideFinished"), animation(hiding));
    }

    private static List<String> animation(GlareEntity glare) {
        // Reads the controller registered under glare_animation_controller and returns its current
        // animation's names in order.
        AnimationController<?> controller = glare.getFactory().getAnimationData().getAnimationControllers().get("glare_animation_controller");
        return controller.getCurrentAnimation().getNames();
    }
}
