/*
 * Test support that loads the compiled mod once and keeps the loader's text report. It also gives
 * tests short helpers to spawn entities and players, put an item in a player's hand and tick an
 * entity.
 */
package com.fendarix.revoted;


import java.nio.file.Path;
import java.util.function.Supplier;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/** The mod, loaded once per test run through the host's loader, and what the tests do with it. */
public final class LoadedMod {
    public static final String REPORT;

    static {
        try {
            // This runs in the static initializer, so it happens at most once per JVM. A failure
            // is wrapped in ExceptionInInitializerError, and any later use of the class then fails
            // as well.
            REPORT = ModLoader.load(Path.of("target/classes"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private LoadedMod() {
    }

    /**
     * Empty: calling any static method forces the class to initialize, and that runs the load
     * above.
     */
    public static void load() {
    }

    public static <T extends Entity> T spawn(Supplier<EntityType<T>> type, Level level, double x, double y, double z) {
        T entity = type.get().m_20615_(level);
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(player);
        return player;
    }

    public static void hold(Player player, Item item) {
        // Gives a stack of two, so tests can tell one item used (count 1) from none used (count
        // 2).
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, 2));
    }

    public static void tick(Entity entity, int times) {
        for (int i = 0; i < times; i++) entity.m_8119_();
    }
}
