/*
 * Defines a tameable copper golem that, once tamed with the taming wand, walks to a stored copper
 * button or lever position and presses it on a repeating delay, while slowly oxidizing through
 * variant ids 0 to 4 that shrink its health attribute and lengthen that delay. m_6071_ handles
 * player interaction: taming, opening the menu, toggling stay, waxing, unwaxing, healing and
 * sanding, each starting a 20-tick cooldown in cdExec. State the client must see is held in
 * synched entity data, while the cooldowns and multipliers are plain fields that m_7380_ and
 * m_7378_ save and load in part. The tick method sets doAnim and counts down cdAnim, and the
 * GeckoLib predicate reads both to pick the walking, push or idle animation.
 */
package com.fendarix.revoted.entities;

import com.fendarix.revoted.blocks.CopperButtonBlock;
import com.fendarix.revoted.blocks.CopperLeverBlock;
import com.fendarix.revoted.containers.CopperGolemContainer;
import com.fendarix.revoted.entities.goals.CustomWaterAvoidingRandomStrollGoal;
import com.fendarix.revoted.entities.variants.CopperGolemVariant;
import com.fendarix.revoted.registries.ModItems;

import java.util.Random;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class CopperGolemEntity extends TamableAnimal implements NeutralMob, IAnimatable {
    /**
     * Hands GeckoLib its per-instance animation state through getFactory().
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    /**
     * Ticks left until the next press attempt; tick reloads it as getPushButtonDelay() times
     * tickMultiplier.
     */
    private int cdPushButton = 0;
    /**
     * Countdown for re-reading the block at the button position; a check runs when it hits 0 and
     * reloads it with 20, so a check runs every 21 ticks.
     */
    private int cdPosButtonCheck = 0;
    /**
     * Server-side countdown between oxidation rolls, reset to 100 after each roll.
     */
    private int cdChangeVariant = 100;
    /**
     * Shared cooldown for every interaction branch, so a held or repeated click acts at most once
     * per 20 ticks.
     */
    private int cdExec = 0;


    /**
     * Set by a press in tick and cleared by the animation predicate once cdAnim has reached 0, so
     * the push animation holds for about 20 ticks.
     */
    private boolean doAnim = false;
    private int cdAnim = 20;

    /**
     * Marks that the golem must travel back to the button; setButtonPosition sets it, and tick
     * sets it when the golem is m_21827_() but more than 1 away, then clears it on arrival.
     */
    private boolean hasChangedBlockPos = false;

    /**
     * Per-variant factor that oxidation multiplies into the health attribute and sanding divides
     * back out; setVariant(int) assigns it.
     */
    private float actionSlowdownMultiplier = 1;
    /**
     * Per-variant factor on the press delay; with the default delay 60, variant 2 (1.5) gives 90
     * ticks between presses.
     */
    private float tickMultiplier = 1;

    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> PUSH_BUTTON_DELAY = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> IS_PUSHING_BUTTON = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_WAXED = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_STAYING = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<BlockPos> BUTTON_POSITION = SynchedEntityData.m_135353_(CopperGolemEntity.class, EntityDataSerializers.f_135038_);


    /**
     * Starts untamed and gives powder snow, dangerous powder snow, lava and water a path malus of
     * -1, which the pathfinder treats as blocked.
     */
    public CopperGolemEntity(EntityType<? extends TamableAnimal> entityType, Level world) {
        super(entityType, world);

        this.m_7105_(false);

        this.m_21441_(BlockPathTypes.POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.LAVA, -1.0F);
        this.m_21441_(BlockPathTypes.WATER, -1.0F);
    }

    /**
     * Registers goals where a lower number wins, so following the owner (6) takes precedence over
     * strolling (8) and looking around (10).
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(8, new CustomWaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new FollowOwnerGoal(this, 1.0D, 4.0F, 2.0F, false));
    }

    /**
     * Builds on the golem attribute defaults, setting Attributes.f_22276_ to 50 and
     * Attributes.f_22279_ to 0.15; oxidation and sanding later rescale the f_22276_ base value.
     */
    public static AttributeSupplier setAttributes() {
        return AbstractGolem.m_21552_()
                .m_22268_(Attributes.f_22276_, 50)
                .m_22268_(Attributes.f_22279_, 0.15F)
                .m_22265_();
    }

    /**
     * Damage from a player holding any of the six listed items in the hand from m_7655_ is raised
     * by half before the superclass handles it, so 4 damage becomes 6; sources passing m_6673_ are
     * rejected with false before any scaling.
     */
    @Override
    public boolean m_6469_(DamageSource source, float damage) {
        if (this.m_6673_(source)) {
            return false;
        } else {
            if (source.m_7639_() instanceof Player player) {
                ItemStack playerItemInHand = player.m_21120_(player.m_7655_());
                if (playerItemInHand.m_150930_(Items.f_42422_)    ||
                        playerItemInHand.m_150930_(Items.f_42427_)    ||
                        playerItemInHand.m_150930_(Items.f_42432_)    ||
                        playerItemInHand.m_150930_(Items.f_42385_)    ||
                        playerItemInHand.m_150930_(Items.f_42390_)    ||
                        playerItemInHand.m_150930_(Items.f_42395_))
                    damage *= 1.5F;
            }
            return super.m_6469_(source, damage);
        }
    }

    /**
     * The NeutralMob members are implemented as no-ops, with time 0 and a null UUID, so the golem
     * keeps no anger state.
     */
    public int m_6784_() { return 0; }

    public void m_7870_(int time) { }

    @Nullable
    public UUID m_6120_() { return null; }

    public void m_6925_(@Nullable UUID uuid) {}

    public void m_6825_() {}

    /**
     * The client only predicts: it returns CONSUME when the wand is held and the golem is either
     * untamed or tamed and owned by the player, otherwise PASS. The server tests the branches in
     * order, and the first match wins.
     */
    @Override
    @NotNull
    public InteractionResult m_6071_(@NotNull Player player, @NotNull InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);

        if (this.f_19853_.f_46443_) {
            boolean wandActs = itemstack.m_150930_(ModItems.TAMING_WAND.get()) && ((this.m_21830_(player) && this.m_21824_()) || !this.m_21824_());
            return wandActs ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else {
            // The owner clicking with the wand opens the golem's container, writing the entity id
            // to the buffer so the client menu can find this golem.
            if (itemstack.m_150930_(ModItems.TAMING_WAND.get()) && this.m_21824_() && this.m_21830_(player) && this.cdExec == 0) {
                NetworkHooks.openGui((ServerPlayer) player, new SimpleMenuProvider(CopperGolemContainer.getServerContainer(this), new TextComponent("Copper Golem")), buf -> { buf.writeInt(this.m_142049_()); });
                this.cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(ModItems.TAMING_WAND.get()) && !this.m_21824_() && this.cdExec == 0) {
                this.m_21828_(player);
                this.f_21344_.m_26573_();
                this.cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (!itemstack.m_150930_(Items.f_42574_) &&
                    !itemstack.m_150930_(Items.f_42784_) &&
                    !itemstack.m_150930_(Items.f_151052_) &&
                    !itemstack.m_150930_(ModItems.TAMING_WAND.get()) &&
                    !itemstack.m_150930_(ModItems.SAND_PAPER.get()) &&
                    this.m_21824_() && this.m_21830_(player) &&
                    this.cdExec == 0) {
                this.m_21839_(!this.getIsStaying());
                this.f_21344_.m_26573_();
                this.setIsStaying(!this.getIsStaying());
                this.cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(Items.f_42784_) && this.m_21824_() && this.m_21830_(player) && !this.getIsWaxed() && this.cdExec == 0) {
                this.setIsWaxed(true);
                this.m_5496_(SoundEvents.f_144178_, 1.0F, 1.0F);
                if (!player.m_150110_().f_35937_)
                    itemstack.m_41774_(1);
                this.cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(Items.f_42574_) && this.m_21824_() && this.m_21830_(player) && this.getIsWaxed() && this.cdExec == 0) {
                this.setIsWaxed(false);
                this.m_5496_(SoundEvents.f_144060_, 1.0F, 1.0F);
                ItemEntity myItemEntity = new ItemEntity(f_19853_, m_20185_(), m_20186_() + 0.5, m_20189_(), new ItemStack(Items.f_42784_));
                f_19853_.m_7967_(myItemEntity);
                this.cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(Items.f_151052_) && this.m_21824_() && this.m_21830_(player) && this.cdExec == 0) {
                if (this.m_21223_() < this.m_21051_(Attributes.f_22276_).m_22115_()) {
                    if (this.m_21223_() + 6.0F > this.m_21051_(Attributes.f_22276_).m_22115_())
                        this.m_21153_((float)this.m_21051_(Attributes.f_22276_).m_22115_());
                    else
                        this.m_21153_(this.m_21223_() + 6.0F);
                    this.m_5496_(SoundEvents.f_12009_, 1.0F, 1.0F);
                    if (!player.m_150110_().f_35937_)
                        itemstack.m_41774_(1);
                }
                this.cdExec = 20;
                return InteractionResult.SUCCESS;
            } else if (itemstack.m_150930_(ModItems.SAND_PAPER.get()) && this.m_21824_() && this.m_21830_(player) && this.cdExec == 0) {
                if (this.getVariant() != CopperGolemVariant.NORMAL) {
                    // The scaling is undone with the multiplier of the variant being left, before
                    // setVariant(int) switches it, so this reverses one oxidation step.
                    this.m_21051_(Attributes.f_22276_).m_22100_(this.m_21051_(Attributes.f_22276_).m_22115_() / this.actionSlowdownMultiplier);
                    this.setVariant(this.getVariant().getId() - 1);
                    this.m_21153_((float) this.m_21051_(Attributes.f_22276_).m_22115_());
                    this.m_5496_(SoundEvents.f_12009_, 1.0F, 1.0F);
                    if (!player.m_150110_().f_35937_)
                        itemstack.m_41774_(1);
                }
                this.cdExec = 20;
                return InteractionResult.SUCCESS;
            }

            // Unmatched cases, such as an untamed golem clicked without the wand or an action
            // still on cooldown, fall through to the superclass.
            return super.m_6071_(player, interactionHand);
        }
    }

    /**
     * Runs the cooldowns, button upkeep and travel for tamed golems, then the server-only
     * oxidation roll.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.cdExec != 0)
            this.cdExec--;
        if (this.cdAnim != 0 && this.doAnim)
            this.cdAnim--;
        if (this.m_21824_()) {
            // IS_PUSHING_BUTTON tracks whether a copper button or lever still stands at the stored
            // position, so a broken or replaced block stops the pressing within 21 ticks.
            if (this.cdPosButtonCheck == 0) {
                Block block = this.f_19853_.m_8055_(this.getButtonPosition()).m_60734_();
                this.setIsPushingButton(block instanceof CopperButtonBlock || block instanceof CopperLeverBlock);
                this.cdPosButtonCheck = 20;
            } else {
                this.cdPosButtonCheck--;
            }
            if (this.getIsPushingButton()) {
                if (this.cdPushButton == 0) {
                    BlockPos buttonPos = this.getButtonPosition();
                    BlockState blockState = this.f_19853_.m_8055_(buttonPos);
                    Block block = blockState.m_60734_();
                    // Presses only within a computeDistance of 1; the cooldown reloads whether or
                    // not a press happened, so a distant golem retries after a full delay.
                    if (com.fendarix.revoted.utils.Math.computeDistance(this.m_142538_(), buttonPos) <= 1 ) {
                        if (block instanceof CopperButtonBlock) {
                            this.doAnim = true;
                            ((CopperButtonBlock) block).m_51116_(blockState, this.f_19853_, buttonPos);
                        } else if(block instanceof CopperLeverBlock) {
                            this.doAnim = true;
                            ((CopperLeverBlock) block).m_54676_(blockState, this.f_19853_, buttonPos);
                        }
                    }
                    // The cast truncates, so a delay of 60 at variant 3 (1.75) gives 105 ticks,
                    // and a delay of 0 retries every tick.
                    this.cdPushButton = (int)(this.getPushButtonDelay() * this.tickMultiplier);
                } else {
                    this.cdPushButton--;
                }
            }
            if (this.m_21827_() && com.fendarix.revoted.utils.Math.computeDistance(this.m_142538_(), this.getButtonPosition()) > 1) {
                this.hasChangedBlockPos = true;
            }
            // While returning to a valid button, the golem drops its sit order and paths there at
            // speed 2; once within 1 it stops, sits and clears the flag, so it holds position at
            // the button.
            if (this.hasChangedBlockPos && (this.f_19853_.m_8055_(this.getButtonPosition()).m_60734_() instanceof CopperButtonBlock || this.f_19853_.m_8055_(this.getButtonPosition()).m_60734_() instanceof CopperLeverBlock)) {
                if (com.fendarix.revoted.utils.Math.computeDistance(this.m_142538_(), this.getButtonPosition()) > 1) {
                    this.m_21839_(false);
                    if (!this.m_21827_()) {
                        // Only builds a path when m_21827_() is still true after the call above
                        // it; a null path leaves the golem in place until a later tick.
                        Path path = this.f_21344_.m_7864_(this.getButtonPosition(), 0);
                        if (path != null)
                            this.f_21344_.m_26536_(path, 2);
                    }
                } else {
                    this.f_21344_.m_26573_();
                    this.m_21839_(true);
                    this.hasChangedBlockPos = false;
                }
            }
        }

        // Only the server advances the variant; waxed golems and fully oxidized ones never do.
        if (!this.f_19853_.f_46443_ && this.getVariant() != CopperGolemVariant.FULLY_OXIDIZED && !this.getIsWaxed()) {
            // Each roll happens every 101 ticks and succeeds with one chance in 100, since
            // nextInt(100)+1 is in 1..100.
            if (this.cdChangeVariant == 0) {
                Random rand = new Random();
                if (rand.nextInt(100) + 1 == 50) {
                    // Oxidation shrinks the base value multiplicatively: from 50, variant 1 gives
                    // 37.5, variant 2 gives 18.75, variant 3 gives 4.6875 and variant 4 gives
                    // 0.09375.
                    this.setVariant(this.getVariant().getId() + 1);
                    // setVariant(int) has already switched actionSlowdownMultiplier, so the
                    // scaling uses the new variant's value.
                    this.m_21051_(Attributes.f_22276_).m_22100_(this.m_21051_(Attributes.f_22276_).m_22115_() * this.actionSlowdownMultiplier);
                    this.m_21153_((float) this.m_21051_(Attributes.f_22276_).m_22115_());
                }
                this.cdChangeVariant = 100;
            } else {
                this.cdChangeVariant--;
            }
        }
    }

    /**
     * Breeding yields no offspring for any partner.
     */
    @Nullable
    public AgeableMob m_142606_(@NotNull ServerLevel level, @NotNull AgeableMob otherParent) { return null; }

    /**
     * Defaults: no button held, not staying, unwaxed, button position at the origin, variant 0 and
     * a press delay of 60 ticks.
     */
    protected void m_8097_() {
        super.m_8097_();

        this.f_19804_.m_135372_(IS_PUSHING_BUTTON, false);
        this.f_19804_.m_135372_(IS_STAYING, false);
        this.f_19804_.m_135372_(IS_WAXED, false);
        this.f_19804_.m_135372_(BUTTON_POSITION, new BlockPos(0,0,0));
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        this.f_19804_.m_135372_(PUSH_BUTTON_DELAY, 60);
    }

    public void setIsPushingButton(boolean isPushingButton) {
        this.f_19804_.m_135381_(IS_PUSHING_BUTTON, isPushingButton);
    }

    public boolean getIsPushingButton() {
        return this.f_19804_.m_135370_(IS_PUSHING_BUTTON);
    }

    public void setIsStaying(boolean isStaying) {
        this.f_19804_.m_135381_(IS_STAYING, isStaying);
    }

    public boolean getIsStaying() {
        return this.f_19804_.m_135370_(IS_STAYING);
    }

    public void setIsWaxed(boolean isWaxed) {
        this.f_19804_.m_135381_(IS_WAXED, isWaxed);
    }

    public boolean getIsWaxed() {
        return this.f_19804_.m_135370_(IS_WAXED);
    }

    /**
     * Changing the target sends the golem back to it and zeroes the press cooldown, so a press can
     * happen on the first tick it is in range.
     */
    public void setButtonPosition(BlockPos buttonPosition) {
        this.f_19804_.m_135381_(BUTTON_POSITION, buttonPosition);
        this.hasChangedBlockPos = true;
        this.cdPushButton = 0;
    }

    public BlockPos getButtonPosition() {
        return this.f_19804_.m_135370_(BUTTON_POSITION);
    }

    /**
     * Negative delays are clamped to 0, and the cooldown is zeroed so the new delay takes effect
     * after the next press.
     */
    public void setPushButtonDelay(int pushButtonDelay) {
        this.f_19804_.m_135381_(PUSH_BUTTON_DELAY, Math.max(pushButtonDelay, 0));
        this.cdPushButton = 0;
    }

    public int getPushButtonDelay() {
        return this.f_19804_.m_135370_(PUSH_BUTTON_DELAY);
    }

    public int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    /**
     * The id is masked to its low 8 bits before lookup, matching how both setters store it.
     */
    public CopperGolemVariant getVariant() {
        return CopperGolemVariant.byId(this.getTypeVariant() & 255);
    }

    /**
     * Writes only the id and leaves both multipliers unchanged, unlike setVariant(int).
     */
    public void setVariant(CopperGolemVariant variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }

    /**
     * Ids outside 0..4 are stored but match no case, so the multipliers keep their previous
     * values.
     */
    public void setVariant(int variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant & 255);
        switch (variant) {
            case 0 -> {
                this.actionSlowdownMultiplier = 1.0F;
                this.tickMultiplier = 1.0F;
            }
            case 1 -> {
                this.actionSlowdownMultiplier = 0.75F;
                this.tickMultiplier = 1.25F;
            }
            case 2 -> {
                this.actionSlowdownMultiplier = 0.5F;
                this.tickMultiplier = 1.5F;
            }
            case 3 -> {
                this.actionSlowdownMultiplier = 0.25F;
                this.tickMultiplier = 1.75F;
            }
            case 4 -> {
                this.actionSlowdownMultiplier = 0.02F;
                this.tickMultiplier = 2.0F;
            }
        }
    }

    /**
     * Saves the synched state and both multipliers; the button position goes in as an int array of
     * x, y, z.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag compoundTag) {
        super.m_7380_(compoundTag);

        compoundTag.m_128379_("IsPushingButtons", this.getIsPushingButton());
        compoundTag.m_128405_("Variant", this.getVariant().getId());
        compoundTag.m_128385_("ButtonPosition", new int[]{this.getButtonPosition().m_123341_(), this.getButtonPosition().m_123342_(), this.getButtonPosition().m_123343_()});
        compoundTag.m_128379_("IsWaxed", this.getIsWaxed());
        compoundTag.m_128379_("IsStaying", this.getIsStaying());
        compoundTag.m_128405_("PushButtonDelay", this.getPushButtonDelay());
        compoundTag.m_128350_("TickMultiplier", this.tickMultiplier);
        compoundTag.m_128350_("ActionSlowdownMultiplier", this.actionSlowdownMultiplier);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag compoundTag) {
        super.m_7378_(compoundTag);

        if (compoundTag.m_128441_("IsPushingButtons"))
            this.setIsPushingButton(compoundTag.m_128471_("IsPushingButtons"));
        if (compoundTag.m_128441_("Variant"))
            this.setVariant(compoundTag.m_128451_("Variant"));
        if (compoundTag.m_128441_("ButtonPosition")) {
            // Assumes the array holds at least three entries, as m_7380_ writes it.
            int[] intPos = compoundTag.m_128465_("ButtonPosition");
            this.setButtonPosition(new BlockPos(intPos[0], intPos[1], intPos[2]));
        }
        if (compoundTag.m_128441_("IsWaxed"))
            this.setIsWaxed(compoundTag.m_128471_("IsWaxed"));
        if (compoundTag.m_128441_("IsStaying"))
            this.setIsStaying(compoundTag.m_128471_("IsStaying"));
        if (compoundTag.m_128441_("PushButtonDelay"))
            this.setPushButtonDelay(compoundTag.m_128451_("PushButtonDelay"));
        if (compoundTag.m_128441_("TickMultiplier"))
            this.tickMultiplier = compoundTag.m_128457_("TickMultiplier");
        if (compoundTag.m_128441_("ActionSlowdownMultiplier"))
            this.actionSlowdownMultiplier = compoundTag.m_128457_("ActionSlowdownMultiplier");
    }

    /**
     * Walking loops while moving unless a push is in progress. The push plays once and then idles,
     * and it is the predicate, not tick, that clears doAnim and resets cdAnim to 20 once tick has
     * counted it to 0.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving() && !this.doAnim) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.copper_golem.Walking", true));
            return PlayState.CONTINUE;
        }
        if (this.getIsPushingButton() && this.doAnim) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.copper_golem.PushButton", false).addAnimation("animation.copper_golem.Idle", true));
            if (this.cdAnim == 0) {
                this.doAnim = false;
                this.cdAnim = 20;
            }
            return PlayState.CONTINUE;
        }
        // With doAnim still set while not pushing, the current animation is left as is rather than
        // replaced with idle.
        if (!this.doAnim) event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.copper_golem.Idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A transition length of 0 switches animations without blending, with predicate choosing
        // each one.
        data.addAnimationController(new AnimationController(this, "copper_golem_animation_controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() { return factory; }
}
