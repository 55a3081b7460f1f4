/*
 * Changes how copper golems take damage, listening to LivingHurtEvent on the Forge bus. When the
 * source is DamageSource.f_19306_, the hit is cancelled and the same amount of that damage goes to
 * every other living entity near the golem. When a player-caused entity source hits while the
 * player's m_21120_(m_7655_()) stack is one of four items, the hit is cancelled and reapplied as
 * DamageSource.f_19318_ with 3 added. Any other damage is left untouched.
 */
package com.fendarix.revoted.events;

import com.fendarix.revoted.entities.CopperGolemEntity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "revoted", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEventBusEvents {
    @SubscribeEvent
    public static void onHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof CopperGolemEntity copperGolemEntity) {
            if (event.getSource() == DamageSource.f_19306_) {
                event.setCanceled(true);
                // The box reaches 3 blocks each way from the golem's integer coordinates, e.g. a
                // golem at x=10 covers x 7 to 13.
                for (Entity nearbyEntity : copperGolemEntity.f_19853_.m_45976_(LivingEntity.class, new AABB(copperGolemEntity.m_146903_() - 3, copperGolemEntity.m_146904_() - 3, copperGolemEntity.m_146907_() - 3, copperGolemEntity.m_146903_() + 3, copperGolemEntity.m_146904_() + 3, copperGolemEntity.m_146907_() + 3))) {
                    // The golem is inside its own box, and its m_142049_ always matches itself, so
                    // this check leaves it out.
                    if (nearbyEntity.m_142049_() != copperGolemEntity.m_142049_()) {
                        nearbyEntity.m_6469_(DamageSource.f_19306_, event.getAmount());
                    }
                }
            } else if (event.getSource() instanceof EntityDamageSource && event.getSource().m_7639_() != null && event.getSource().m_7639_() instanceof Player player) {
                if (player.m_21120_(player.m_7655_()).m_150930_(Items.f_42427_) || player.m_21120_(player.m_7655_()).m_150930_(Items.f_42385_) || player.m_21120_(player.m_7655_()).m_150930_(Items.f_42390_) || player.m_21120_(player.m_7655_()).m_150930_(Items.f_42395_)) {
                    event.setCanceled(true);
                    // f_19802_ is reset to 0 before the replacement damage is applied.
                    event.getEntity().f_19802_ = 0;
                    // Example: a 5-point hit becomes 8 points of f_19318_ damage.
                    event.getEntity().m_6469_(DamageSource.f_19318_, event.getAmount() + 3);
                }
            }
        }
    }
}
