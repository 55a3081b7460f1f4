// Stand-in for the host.
package net.minecraftforge.fml.javafmlmod;

import java.net.URLClassLoader;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;

/** The start: loads a mod from its jar or classes folder and reports what it registered. */
public final class ModLoader {
    private ModLoader() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: ModLoader <mod jar or classes folder>");
            System.exit(2);
        }
        System.out.print(load(Path.of(args[0])));
    }

    public static String load(Path modPath) throws Exception {
        ClassLoader classLoader = new URLClassLoader(new java.net.URL[]{modPath.toUri().toURL()}, ModLoader.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(classLoader);
        Path root = Files.isDirectory(modPath) ? modPath : FileSystems.newFileSystem(modPath).getPath("/");
        List<? extends UnmodifiableConfig> mods = new TomlParser().parse(Files.readString(root.resolve("META-INF/mods.toml"))).get("mods");
        // Only the first mods entry of mods.toml is loaded; Forge loads every mod the file lists.
        String modId = mods.get(0).get("modId");

        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (String name : files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class")).sorted().toList()) {
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, classLoader));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class with the id " + modId + " of mods.toml"));

        EventBus modBus = new EventBus();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers are registered without any check of the game side, where Forge skips
            // classes that are not meant for the running side.
            if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        try {
            modClass.getDeclaredConstructor().newInstance();
        } finally {
            FMLJavaModLoadingContext.current = null;
        }
        // Forge posts a RegisterEvent for every registry; here only these four get one, in this
        // order.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.CONTAINERS)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modBus.post(commonSetup);
        commonSetup.runEnqueuedWork();
        // Client setup is always posted, on this thread, right after common setup; Forge posts
        // either client setup or dedicated-server setup, depending on the side.
        modBus.post(new FMLClientSetupEvent());
        return report(modId, modClass);
    }

    private static String report(String modId, Class<?> modClass) {
        StringBuilder out = new StringBuilder("mod " + modId + " " + modClass.getName() + "\n");
        ForgeRegistries.BLOCKS.getEntries().keySet().forEach(key -> out.append("block ").append(key).append('\n'));
        ForgeRegistries.ITEMS.getEntries().keySet().forEach(key -> out.append("item ").append(key).append('\n'));
        ForgeRegistries.ENTITIES.getEntries().forEach((key, type) -> out.append("entity ").append(key)
                .append(DefaultAttributes.has(type) ? " with attributes" : " without attributes").append('\n'));
        ForgeRegistries.CONTAINERS.getEntries().keySet().forEach(key -> out.append("menu ").append(key).append('\n'));
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            channel.getMessages().forEach((id, message) -> out.append("message ").append(id).append(' ').append(message.type().getName())
                    .append(" on ").append(channel.getName()).append('\n'));
        }
        EntityRenderers.PROVIDERS.keySet().forEach(type -> out.append("renderer for ").append(ForgeRegistries.ENTITIES.getKey(type)).append('\n'));
        MenuScreens.SCREENS.keySet().forEach(type -> out.append("screen for ").append(ForgeRegistries.CONTAINERS.getKey(type)).append('\n'));
        SpawnPlacements.DATA.forEach((type, data) -> out.append("spawn placement ").append(ForgeRegistries.ENTITIES.getKey((EntityType<?>) type))
                .append(' ').append(data.placement()).append(' ').append(data.heightmap()).append('\n'));
        return out.toString();
    }
}
