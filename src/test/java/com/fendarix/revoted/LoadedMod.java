package com.fendarix.revoted;

import java.nio.file.Path;

import net.minecraftforge.fml.javafmlmod.ModLoader;

/** The mod, loaded once per test run through the host's loader, as the game loads it. */
public final class LoadedMod {
    public static final String REPORT;

    static {
        try {
            REPORT = ModLoader.load(Path.of("target/classes"));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private LoadedMod() {
    }
}
