package com.example;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as crafter-presets.json in the game's config directory: read at start
 * and written whenever a value is set.
 */
public final class CrafterPresetsConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Values values = new Values();

    /** The fields as they stand in the file; a field the file lacks keeps its default. */
    private static final class Values {
        /** ARGB; the picker's default green. */
        int outlineColor = 0xFF00FF00;
        boolean customClickSound = false;
        boolean autoLoad = false;
        boolean autoExit = false;
    }

    private CrafterPresetsConfig() {
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("crafter-presets.json");
    }

    /** Reads the file; with no file, or one that can't be read, the defaults stand. */
    public static void load() {
        values = new Values();
        Path file = file();
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            Values read = GSON.fromJson(reader, Values.class);
            if (read != null) values = read;
        } catch (IOException | JsonParseException e) {
            System.err.println("[crafter-presets] Could not read " + file + ", using defaults: " + e.getMessage());
        }
    }

    private static void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(values, writer);
            }
        } catch (IOException e) {
            System.err.println("[crafter-presets] Could not write " + file + ": " + e.getMessage());
        }
    }

    public static int getOutlineColor() {
        return values.outlineColor;
    }

    public static void setOutlineColor(int argb) {
        values.outlineColor = argb;
        save();
    }

    public static boolean isCustomClickSound() {
        return values.customClickSound;
    }

    public static void setCustomClickSound(boolean customClickSound) {
        values.customClickSound = customClickSound;
        save();
    }

    public static boolean isAutoLoad() {
        return values.autoLoad;
    }

    public static void setAutoLoad(boolean autoLoad) {
        values.autoLoad = autoLoad;
        save();
    }

    public static boolean isAutoExit() {
        return values.autoExit;
    }

    public static void setAutoExit(boolean autoExit) {
        values.autoExit = autoExit;
        save();
    }
}
