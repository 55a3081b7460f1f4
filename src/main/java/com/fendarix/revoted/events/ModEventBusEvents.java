/*
 * On the mod event bus, when the host asks for entity attributes, pairs each of the two mod entity
 * types with the attribute set its entity class builds.
 */
package com.fendarix.revoted.events;

import com.fendarix.revoted.entities.CopperGolemEntity;
import com.fendarix.revoted.entities.GlareEntity;
import com.fendarix.revoted.registries.ModEntityTypes;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "revoted", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.COPPER_GOLEM.get(), CopperGolemEntity.setAttributes());
        event.put(ModEntityTypes.GLARE.get(), GlareEntity.setAttributes());
    }
}
