/*
 * Defines a GeckoLib-animated tamable, neutral mob whose behaviour depends on whether it has an
 * owner. While untamed, it looks for a nearby player on each tick, picks a random spot away from
 * that player and paths there. On arrival it hides for 600 ticks under an effect with a huge
 * amplifier, then reappears. While tamed, it places a block carrying its luminosity beside itself
 * on each tick, clearing the previous one first. Wand and item interactions tame it, open its
 * menu, toggle staying, swap the cape variant or heal it. The animation predicate reads the flags
 * and countdowns that the tick method keeps.
 */
package com.fendarix.revoted.entities;

import com.fendarix.revoted.containers.GlareContainer;
import com.fendarix.revoted.entities.variants.GlareVariant;
import com.fendarix.revoted.registries.ModItems;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class GlareEntity extends TamableAnimal implements NeutralMob, IAnimatable {
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Shared cooldown in ticks for interact actions. Each accepted action sets it to 20 and the
     * tick method counts it down by one per tick, so a player gets at most one action per 20
     * ticks.
     */
    private int cdExec = 0;
    /**
     * Set when fleeing starts. While it is true, the tick method counts cdScaredAnim down from 25,
     * and the animation predicate clears the flag and restores 25 once the count reaches 0.
     */
    private boolean doScaredAnim = false;
    private int cdScaredAnim = 25;
    /**
     * Set once per anger episode by the tick method. cdAngryAnim counts down from 30 while it
     * holds, and the predicate clears it at 0.
     */
    private boolean doAngryAnim = false;
    private int cdAngryAnim = 30;
    /**
     * Ticks left in a hide, counted down only while hiding. At 0 the tick method ends the hide and
     * restores 600. The value 600 also means no hide is running, which the arrival check requires.
     */
    private int cdHideAnim = 600;
    /**
     * Latch that stops doAngryAnim from being re-armed on every tick while anger time stays above
     * 0.
     */
    private boolean hasDoneAngryAnim = false;
    /**
     * Ticks of the one-shot Hide animation before the looping HideFinished animation takes over.
     */
    private int cdFullHideAnim = 30;
    /**
     * Spot chosen by checkPlayer. While it is non-null, the untamed mob stops searching for
     * players. It is cleared when no path is found or when a hide ends.
     */
    Vec3 hidingPosition = null;
    /**
     * Kept in the entity's synced data rather than plain fields. Each accessor gets its default in
     * m_8097_.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(GlareEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> IS_STAYING = SynchedEntityData.m_135353_(GlareEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_SCARED = SynchedEntityData.m_135353_(GlareEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_HIDING = SynchedEntityData.m_135353_(GlareEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> LUMINOSITY = SynchedEntityData.m_135353_(GlareEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(GlareEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Last position where addLight placed its block, so that block can be replaced with
     * Blocks.f_50016_ before a new one is placed and when the mob is removed.
     */
    private BlockPos oldBlockLightPos = null;
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(10, 19);

    /**
     * Held only in this field, read by m_6120_ and written by m_6925_. It is not part of the
     * synced data.
     */
    @Nullable
    private UUID persistentAngerTarget;

    @SuppressWarnings("unused")
    public GlareEntity(EntityType<? extends TamableAnimal> entityType, Level world) {
        super(entityType, world);
        this.m_7105_(false);
        // A negative malus makes the pathfinder treat these node types as impassable. It is set
        // here so it applies before any path is computed.
        this.m_21441_(BlockPathTypes.POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.LAVA, -1.0F);
        this.m_21441_(BlockPathTypes.BLOCKED, -1.0F);
        this.m_21441_(BlockPathTypes.LEAVES, -1.0F);
    }

    /**
     * Movement goals go into f_21345_ and target goals into f_21346_, and a lower number takes
     * precedence. FloatGoal at 1 outranks everything else in f_21345_.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(9, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0, 4.0F, 2.0F, false));
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
        // Only picks players that pass this::m_21674_, so this goal targets a player only while
        // that check allows it.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
        // At priority 5, an active attack takes precedence over FollowOwnerGoal at 6 and
        // RandomStrollGoal at 9. The attack runs at speed 2.0.
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 2.0, true));
    }

    /**
     * Starts from AbstractGolem's builder and overrides four attributes with 50, 0.15, 5 and 1.
     * The cape variant later doubles the first three of these at runtime.
     */
    public static AttributeSupplier setAttributes() {
        return AbstractGolem.m_21552_()
                .m_22268_(Attributes.f_22276_, 50)
                .m_22268_(Attributes.f_22279_, 0.15f)
                .m_22268_(Attributes.f_22281_, 5)
                .m_22268_(Attributes.f_22278_, 1)
                .m_22265_();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.f_19853_.f_46443_)
            this.m_21666_((ServerLevel) this.f_19853_, true);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(@NotNull ServerLevel serverLevel, @NotNull AgeableMob otherParent) {
        // Returns null, so this mob never produces offspring.
        return null;
    }

    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int time) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time);
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6825_() {
        // Draws a fresh anger duration from PERSISTENT_ANGER_TIME using the mob's own random
        // source and stores it in the synced anger time.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    public void m_6925_(@org.jetbrains.annotations.Nullable UUID uuid) {
        this.persistentAngerTarget = uuid;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_STAYING, false);
        this.f_19804_.m_135372_(IS_SCARED, false);
        this.f_19804_.m_135372_(IS_HIDING, false);
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
        // Luminosity starts at 15, the top of the range that setLuminosity allows.
        this.f_19804_.m_135372_(LUMINOSITY, 15);
    }

    public void setIsStaying(boolean isStaying) {
        this.f_19804_.m_135381_(IS_STAYING, isStaying);
    }

    public boolean getIsStaying() {
        return this.f_19804_.m_135370_(IS_STAYING);
    }

    public void setIsScared(boolean isScared) {
        this.f_19804_.m_135381_(IS_SCARED, isScared);
    }

    public boolean getIsScared() {
        return this.f_19804_.m_135370_(IS_SCARED);
    }

    public void setIsHiding(boolean isHiding) {
        this.f_19804_.m_135381_(IS_HIDING, isHiding);
    }

    public boolean getIsHiding() {
        return this.f_19804_.m_135370_(IS_HIDING);
    }

    public void setLuminosity(int luminosity) {
        // Clamps to 0 to 15. For example, 20 is stored as 15 and -3 is stored as 0.
        this.f_19804_.m_135381_(LUMINOSITY, Math.min(Math.max(luminosity, 0), 15));
    }

    public int getLuminosity() {
        return this.f_19804_.m_135370_(LUMINOSITY);
    }

    public int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    public GlareVariant getVariant() {
        // Masks to the low 8 bits before the lookup, matching both setVariant overloads. For
        // example, a stored 300 reads as 44.
        return GlareVariant.byId(this.getTypeVariant() & 255);
    }

    public void setVariant(GlareVariant variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    public void setVariant(int variant) {
        // Takes a raw id, such as one read from saved data, and keeps only its low 8 bits.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant & 255);
    }

    /**
     * Writes the variant id, the three flags, both hide countdowns and luminosity under keys that
     * m_7378_ reads back. cdExec, the animation countdowns and hidingPosition are not written, so
     * they restart from their field defaults after loading.
     */
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128405_("Variant", this.getVariant().getId());
        compoundTag.m_128379_("IsStaying", this.getIsStaying());
        compoundTag.m_128379_("IsScared", this.getIsScared());
        compoundTag.m_128379_("IsHiding", this.getIsHiding());
        compoundTag.m_128405_("HidingTimer", this.cdHideAnim);
        compoundTag.m_128405_("FullHidingTimer", this.cdFullHideAnim);
        compoundTag.m_128405_("Luminosity", this.getLuminosity());
        if(oldBlockLightPos != null) {
            this.f_19853_.m_7731_(oldBlockLightPos, Blocks.f_50016_.m_49966_(), 1);
        }
        this.m_21678_(compoundTag);
    }

    @NotNull
    @Override
    public InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);

        // Where f_46443_ is true, this only predicts the result. It returns CONSUME for the wand
        // when the player owns this tamed mob or the mob is untamed, mirroring the two wand
        // branches below, and PASS otherwise.
        if (this.f_19853_.f_46443_) {
            boolean wandActs = itemstack.m_150930_(ModItems.TAMING_WAND.get()) && (this.m_21830_(player) && this.m_21824_() || !this.m_21824_());
            return wandActs ? InteractionResult.CONSUME : InteractionResult.PASS;
        }

        if (!this.f_19853_.f_46443_) {
            // The owner holding the wand on a tamed mob opens the GlareContainer menu. The value
            // from m_142049_ is written into the extra buffer sent with it.
            if (itemstack.m_150930_(ModItems.TAMING_WAND.get()) && this.m_21824_() && this.m_21830_(player) && cdExec == 0) {
                NetworkHooks.openGui((ServerPlayer) player, new SimpleMenuProvider(GlareContainer.getServerContainer(this), new TextComponent("Glare")), (buf) -> {
                    buf.writeInt(this.m_142049_());
                });
                cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(ModItems.TAMING_WAND.get()) && !this.m_21824_() && cdExec == 0) {
                m_21828_(player);
                this.f_21344_.m_26573_();
                cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (!itemstack.m_150930_(ModItems.GLARE_CAPE.get()) && !itemstack.m_150930_(Items.f_42574_) && !itemstack.m_150930_(ModItems.TAMING_WAND.get()) && !itemstack.m_150930_(Items.f_151015_) && this.m_21824_() && this.m_21830_(player) && cdExec == 0) {
                this.m_21839_(!getIsStaying());
                this.f_21344_.m_26573_();
                setIsStaying(!getIsStaying());
                cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(ModItems.GLARE_CAPE.get()) && this.m_21824_() && this.m_21830_(player) && getVariant() == GlareVariant.NORMAL && cdExec == 0) {
                setVariant(GlareVariant.CLOAKED);
                this.m_5496_(SoundEvents.f_11678_, 1.0F, 1.0F);
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }
                this.m_21051_(Attributes.f_22281_).m_22100_(this.m_21051_(Attributes.f_22281_).m_22115_() * 2);
                this.m_21051_(Attributes.f_22279_).m_22100_(this.m_21051_(Attributes.f_22279_).m_22115_() * 2);
                this.m_21051_(Attributes.f_22276_).m_22100_(this.m_21051_(Attributes.f_22276_).m_22115_() * 2);
                this.m_21153_((float) this.m_21051_(Attributes.f_22276_).m_22115_());
                cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(Items.f_42574_) && this.m_21824_() && this.m_21830_(player) && getVariant() == GlareVariant.CLOAKED && cdExec == 0) {
                setVariant(GlareVariant.NORMAL);
                this.m_5496_(SoundEvents.f_11678_, 1.0F, 1.0F);
                ItemEntity myItemEntity = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 0.5, m_20189_(), new ItemStack(ModItems.GLARE_CAPE.get()));
                f_19853_.m_7967_(myItemEntity);
                this.m_21051_(Attributes.f_22281_).m_22100_(this.m_21051_(Attributes.f_22281_).m_22115_() / 2);
                this.m_21051_(Attributes.f_22279_).m_22100_(this.m_21051_(Attributes.f_22279_).m_22115_() / 2);
                this.m_21051_(Attributes.f_22276_).m_22100_(this.m_21051_(Attributes.f_22276_).m_22115_() / 2);
                this.m_21153_((float) this.m_21051_(Attributes.f_22276_).m_22115_());
                cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(Items.f_151015_) && this.m_21824_() && this.m_21830_(player) && cdExec == 0) {
                if (this.m_21223_() < this.m_21051_(Attributes.f_22276_).m_22115_()) {
                    if(this.m_21223_() + 6 > this.m_21051_(Attributes.f_22276_).m_22115_()) {
                        this.m_21153_((float) this.m_21051_(Attributes.f_22276_).m_22115_());
                    } else {
                        this.m_21153_(this.m_21223_() + 6);
                    }
                    this.m_5496_(SoundEvents.f_12009_, 1.0F, 1.0F);
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                }
                cdExec = 20;
                return InteractionResult.SUCCESS;
            }
        }
        // Reached when no branch matched, including every case blocked by a running cdExec.
        return super.m_6071_(player, interactionHand);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Each countdown runs only while its phase is active and stops at 0. The code that reacts
        // to the 0 also restores the starting value.
        if(this.cdExec != 0) cdExec--;
        if(this.cdScaredAnim != 0 && doScaredAnim) cdScaredAnim--;
        if(this.cdAngryAnim != 0 && doAngryAnim) cdAngryAnim--;
        if(this.cdHideAnim != 0 && getIsHiding()) cdHideAnim--;
        if(this.cdFullHideAnim != 0 && getIsHiding()) cdFullHideAnim--;

        // Arms the angry animation once per anger episode. The latch stays set while anger time is
        // above 0 and clears when it returns to 0, so the next anger plays the animation again.
        if(this.m_6784_() > 0 && !hasDoneAngryAnim) {
            doAngryAnim = true;
            hasDoneAngryAnim = true;
        } else if(this.m_6784_() == 0 && hasDoneAngryAnim) {
            hasDoneAngryAnim = false;
        }

        // Ends a hide after 600 hiding ticks. It removes the effect applied on arrival, forgets
        // the spot and restores both hide countdowns so the next flee can begin.
        if(cdHideAnim == 0) {
            cdHideAnim = 600;
            this.m_21195_(MobEffects.f_19597_);
            this.hidingPosition = null;
            this.cdFullHideAnim = 30;
            this.setIsHiding(false);
        }

        // An untamed mob with a spot waits to arrive instead of searching again. A tamed mob
        // re-places its block on every tick.
        if(!m_21824_()) {
            if(this.hidingPosition != null) {
                // Arrival needs a computeDistance of at most 1 and cdHideAnim still at 600, so a
                // hide that is already counting down is not restarted. MobEffects.f_19597_ is
                // applied for 1000000 ticks at amplifier 255 with its visuals off, and only the
                // end-of-hide step removes it.
                if(com.fendarix.revoted.utils.Math.computeDistance(this.m_142538_(), new BlockPos(hidingPosition.f_82479_, hidingPosition.f_82480_, hidingPosition.f_82481_)) <= 1 && cdHideAnim == 600) {
                    this.setIsHiding(true);
                    this.setIsScared(false);
                    this.f_21344_.m_26573_();
                    this.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1000000, 255, false, false, false));
                    doScaredAnim = false;
                }
            } else {
                checkPlayer();
            }
        } else {
            addLight();
        }
    }

    /**
     * Picks, from the players inside the m_142469_ box widened by m_82377_(10, 3, 10), the nearest
     * one that also passes targetingConditions. Those conditions are built from 16 and the
     * EntitySelector.f_20406_ test.
     */
    public void checkPlayer() {
        TargetingConditions targetingConditions = TargetingConditions.m_148352_().m_26883_(16).m_26888_(EntitySelector.f_20406_::test);

        Player toAvoid = f_19853_.m_45982_(f_19853_.m_6443_(Player.class, this.m_142469_().m_82377_(10, 3, 10), (living) -> true), targetingConditions, this, this.m_20185_(), this.m_20186_(), this.m_20189_());

        // Flees only when the mob is not already hiding and its anger time is 0 or less, so an
        // angered mob does not run away.
        if(toAvoid != null && !getIsHiding() && this.m_6784_() <= 0) {
            // Picks a random spot up to 16 horizontally and 7 vertically away from the player. If
            // none is found or no path leads there, hidingPosition is null and the search repeats
            // on the next tick.
            this.hidingPosition = DefaultRandomPos.m_148407_(this, 16, 7, toAvoid.m_20182_());

            // The scared flags are set before the path check. If no path is found, IS_SCARED and
            // doScaredAnim stay set while hidingPosition is cleared, and the search runs again on
            // the next tick.
            if(hidingPosition != null) {
                this.setIsScared(true);
                this.doScaredAnim = true;

                Path path = this.f_21344_.m_7864_(new BlockPos(hidingPosition), 0);

                if(path != null) {
                    // Follows the found path at speed 2.
                    this.f_21344_.m_26536_(path, 2);
                } else {
                    this.hidingPosition = null;
                }
            }

        }
    }

    /**
     * Every key is optional, and a missing key leaves the default from m_8097_ or the field
     * initializer. Variant and luminosity go through their setters, so a stored luminosity of 99
     * loads as 15.
     */
    public void m_7378_(@NotNull CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        if (compoundTag.m_128441_("Variant")) {
            this.setVariant(compoundTag.m_128451_("Variant"));
        }
        if (compoundTag.m_128441_("IsStaying")) {
            this.setIsStaying(compoundTag.m_128471_("IsStaying"));
        }
        if (compoundTag.m_128441_("IsScared")) {
            this.setIsScared(compoundTag.m_128471_("IsScared"));
        }
        if (compoundTag.m_128441_("IsHiding")) {
            this.setIsHiding(compoundTag.m_128471_("IsHiding"));
        }
        if (compoundTag.m_128441_("HidingTimer")) {
            this.cdHideAnim = compoundTag.m_128451_("HidingTimer");
        }
        if (compoundTag.m_128441_("FullHidingTimer")) {
            this.cdFullHideAnim = compoundTag.m_128451_("FullHidingTimer");
        }
        if(compoundTag.m_128441_("Luminosity")) {
            this.setLuminosity(compoundTag.m_128451_("Luminosity"));
        }
        this.m_147285_(this.f_19853_, compoundTag);
    }

    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor levelAccessor, @NotNull DifficultyInstance difficulty,
                                  @NotNull MobSpawnType mobSpawnType, @org.jetbrains.annotations.Nullable SpawnGroupData spawnGroupData,
                                  @org.jetbrains.annotations.Nullable CompoundTag compoundTag) {
        // nextInt(20) + 1 yields 1 to 20, so one spawn in 20 on average starts CLOAKED. That spawn
        // gets the same doubled attack, speed and health as the cape gives: 100 max health,
        // filled, with the default 50.
        int rand = new Random().nextInt(20) + 1;

        if(rand == 1) {
            this.setVariant(GlareVariant.CLOAKED);
            this.m_21051_(Attributes.f_22281_).m_22100_(this.m_21051_(Attributes.f_22281_).m_22115_() * 2);
            this.m_21051_(Attributes.f_22279_).m_22100_(this.m_21051_(Attributes.f_22279_).m_22115_() * 2);
            this.m_21051_(Attributes.f_22276_).m_22100_(this.m_21051_(Attributes.f_22276_).m_22115_() * 2);
            this.m_21153_((float) this.m_21051_(Attributes.f_22276_).m_22115_());
        } else {
            this.setVariant(GlareVariant.NORMAL);
        }

        return super.m_6518_(levelAccessor, difficulty, mobSpawnType, spawnGroupData, compoundTag);
    }

    /**
     * Cases are checked in order: walking, scared, angry, hidden, then idle, and the first match
     * sets the animation. The scared and angry branches also end their own phase once the tick
     * method has counted their countdown to 0. They clear the flag and restore 25 or 30, so later
     * calls fall through to another branch.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {

        if(event.isMoving() && !doScaredAnim && this.m_6784_() <= 0 && !doAngryAnim && !getIsHiding()) { //walk
            event.getController().setAnimation(new AnimationBuilder()
                    .addAnimation("animation.glare.Walking", true)
            );

            return PlayState.CONTINUE;
        } else if(getIsScared() && doScaredAnim && !getIsHiding()) { //scared
            if(event.isMoving()) { //walk + scared
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.glare.Spooked", true)
                        .addAnimation("animation.glare.Walking", true)
                );
            } else { //scared
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.glare.Spooked", true)
                        .addAnimation("animation.glare.Idle", true)
                );
            }
            if(cdScaredAnim == 0) {
                doScaredAnim = false;
                cdScaredAnim = 25;
            }

            return PlayState.CONTINUE;
        } else if(this.m_6784_() > 0 && doAngryAnim && !getIsHiding()) {
            if(event.isMoving()) { //walk + Angry
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.glare.Angry")
                        .addAnimation("animation.glare.Walking", true)
                );
            } else { //Angry
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.glare.Angry")
                        .addAnimation("animation.glare.Idle", true)
                );
            }
            if(cdAngryAnim == 0) {
                doAngryAnim = false;
                cdAngryAnim = 30;
            }

            return PlayState.CONTINUE;
        } else if(getIsHiding()) { //hidden
            // Plays Hide once while cdFullHideAnim counts down its 30 ticks, then loops
            // HideFinished until the hide ends.
            if(cdFullHideAnim != 0) {
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.glare.Hide")
                );
            } else {
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.glare.HideFinished", true)
                );
            }

            return PlayState.CONTINUE;
        }

        // Idle is set only when no phase is active. When anger time is above 0 but doAngryAnim has
        // already been cleared and the mob is still, no branch sets anything, and the controller
        // keeps its current animation.
        if(!doScaredAnim && this.m_6784_() <= 0 && !doAngryAnim && !getIsHiding()) { //idle
            event.getController().setAnimation(new AnimationBuilder()
                    .addAnimation("animation.glare.Idle", true)
            );
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller with a transition length of 0, driven by predicate on each animation
        // update.
        data.addAnimationController(new AnimationController(this, "glare_animation_controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public void m_142687_(@NotNull RemovalReason reason) {
        // Dead or gone, the mob takes its last light with it.
        if(oldBlockLightPos != null) {
            this.f_19853_.m_7731_(oldBlockLightPos, Blocks.f_50016_.m_49966_(), 1);
        }
        super.m_142687_(reason);
    }

    /**
     * Clears the previous block to Blocks.f_50016_, then scans x and z from -1 to 1 and y from 0
     * to 1 around the mob, starting at offset (-1, 0, -1). At the first position holding
     * Blocks.f_50016_, it places Blocks.f_152480_ with f_61422_ set to the luminosity and records
     * that position. Because the previous spot was just cleared, it can be chosen again. If no
     * position qualifies, nothing is placed and oldBlockLightPos still names the cleared block.
     */
    private void addLight() {
        BlockPos pos = new BlockPos(this.m_142538_());
        if(oldBlockLightPos != null) {
            this.f_19853_.m_7731_(oldBlockLightPos, Blocks.f_50016_.m_49966_(), 1);
        }
        for(int x = -1; x <= 1; x++) {
            for(int y = 0; y <= 1; y++) {
                for(int z = -1; z <= 1; z++) {
                    pos = new BlockPos(this.m_142538_()).m_142082_(x, y, z);

                    Block block = this.f_19853_.m_8055_(pos).m_60734_();

                    if(oldBlockLightPos != pos && block == Blocks.f_50016_) {
                        this.f_19853_.m_7731_(pos, Blocks.f_152480_.m_49966_().m_61124_(BlockStateProperties.f_61422_, this.getLuminosity()), 1);
                        oldBlockLightPos = pos;

                        return;
                    }

                }
            }
        }
    }
}
