/*
 * Deferred register for two menu types, the copper golem's and the glare's, filled when
 * register(eventBus) is attached to the mod bus.
 */
package com.fendarix.revoted.registries;

import com.fendarix.revoted.containers.CopperGolemContainer;
import com.fendarix.revoted.containers.GlareContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModContainers {
    public static final DeferredRegister<MenuType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "revoted");

    /**
     * IForgeMenuType.create uses a factory that also takes the extra buffer sent when the menu
     * opens. That is why the container constructors are passed directly.
     */
    public static final RegistryObject<MenuType<CopperGolemContainer>> COPPER_GOLEM = CONTAINERS.register("copper_golem", () -> IForgeMenuType.create(CopperGolemContainer::new));
    public static final RegistryObject<MenuType<GlareContainer>> GLARE = CONTAINERS.register("glare", () -> IForgeMenuType.create(GlareContainer::new));

    public static void register(IEventBus eventBus) {
        CONTAINERS.register(eventBus);
    }
}
