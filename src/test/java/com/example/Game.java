package com.example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/** Plays the stand-in game as a player does: its commands in, what it prints out. */
final class Game {
    static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("crafter-presets.json");

    /** Starts the game once per run; each test then begins with no screen, no toast and no config file. */
    static void fresh() throws Exception {
        if (Minecraft.getInstance() == null) Main.start();
        Files.deleteIfExists(CONFIG);
        CrafterPresetsConfig.load();
        Minecraft.getInstance().setScreen(null);
        play("wait 10000");
    }

    static String play(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String command : commands) Main.command(command);
        } finally {
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }
}
