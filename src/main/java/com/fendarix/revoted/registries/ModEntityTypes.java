/*
 * Deferred register for the two mod entity types, both built as CREATURE category from their
 * constructors and filled once register(eventBus) is attached.
 */
package com.fendarix.revoted.registries;

import com.fendarix.revoted.entities.CopperGolemEntity;
import com.fendarix.revoted.entities.GlareEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "revoted");
    /**
     * The string passed to m_20712_ is the ResourceLocation's text form, "revoted:copper_golem".
     */
    public static final RegistryObject<EntityType<CopperGolemEntity>> COPPER_GOLEM = ENTITIES.register("copper_golem", () -> EntityType.Builder.m_20704_(CopperGolemEntity::new, MobCategory.CREATURE).m_20712_(new ResourceLocation("revoted", "copper_golem").toString()));
    public static final RegistryObject<EntityType<GlareEntity>> GLARE = ENTITIES.register("glare", () -> EntityType.Builder.m_20704_(GlareEntity::new, MobCategory.CREATURE).m_20712_(new ResourceLocation("revoted", "glare_golem").toString()));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
