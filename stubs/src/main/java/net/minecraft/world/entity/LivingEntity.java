// Stand-in for the host.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health;
    private float lastHurt;
    public int f_19802_;

    /** Fails, as in the game, when the type has no attributes registered. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.get(type).values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        this.health = getMaxHealth();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public float getMaxHealth() { return (float) attributes.get(Attributes.f_22276_).getValue(); }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }

    public boolean m_21224_() { return health <= 0.0F; }

    @Override
    public boolean isAlive() { return super.isAlive() && !m_21224_(); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public InteractionHand m_7655_() { return InteractionHand.MAIN_HAND; }

    /**
     * Always replaces and returns true, unlike the game, which merges with an existing instance
     * and can refuse the effect.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

    public Random m_21187_() { return f_19796_; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        m_8107_();
    }

    public void m_8107_() {
    }

    /**
     * A hit starts the invulnerability time; a further hit within it deals only what it exceeds the
     * last hit by. The dealt amount goes through LivingHurtEvent, and a cancelled event deals
     * nothing.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // No armour or resistance is applied here, and no attack event is posted first, unlike the
        // game.
        if (m_6673_(source) || m_21224_()) return false;
        float dealt = amount;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            dealt = amount - lastHurt;
        } else {
            f_19802_ = 20;
        }
        lastHurt = amount;
        LivingHurtEvent event = new LivingHurtEvent(this, source, dealt);
        if (!MinecraftForge.EVENT_BUS.post(event)) m_21153_(health - event.getAmount());
        return true;
    }
}
