// Stand-in for the game itself: it loads each mod's client entrypoints from fabric.mod.json, as Fabric Loader
// does, then reads one command a line from standard input until `quit` or end of input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.locale.Language;
import net.minecraft.util.Util;

/**
 * Builds the game and runs the mods' client entrypoints, then runs each input line as one command
 * followed by one tick and one frame.
 */
public final class Main {
    private static final Map<String, Integer> KEYS = Map.of("GRAVE", GLFW.GLFW_KEY_GRAVE_ACCENT, "F9", GLFW.GLFW_KEY_F9,
        "ESCAPE", GLFW.GLFW_KEY_ESCAPE, "BACKSPACE", GLFW.GLFW_KEY_BACKSPACE);
    private static int mouseX, mouseY;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            command(line);
        }
    }

    public static void start() throws ReflectiveOperationException, IOException {
        new Minecraft();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                Language.load(mod.get("id").getAsString());
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has("client")) continue;
                for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
                    // Each entry must be a plain class name, whereas Fabric Loader also accepts
                    // objects with an adapter and Class::member references, and runs main
                    // entrypoints before client ones.
                    Class<?> type = Class.forName(entrypoint.getAsString());
                    ((ClientModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeClient();
                }
                System.out.println("loaded " + mod.get("id").getAsString());
            }
        }
    }

    /** Runs one command, then a client tick and a frame, and says which screen is open when that changed. */
    public static void command(String line) {
        Minecraft mc = Minecraft.getInstance();
        Screen screen = mc.screen;
        String[] words = line.trim().split("\\s+");
        boolean render = false;
        try {
            switch (words[0]) {
                case "key" -> key(mc, words[1]);
                case "type" -> line.trim().substring(4).trim().codePoints()
                    .forEach(c -> { if (screen != null) screen.charTyped(new CharacterEvent(c)); });
                case "press", "click" -> {
                    moveMouse(words);
                    if (screen != null) screen.mouseClicked(event(), false);
                    if (words[0].equals("click") && mc.screen != null) mc.screen.mouseReleased(event());
                }
                case "drag" -> {
                    int fromX = mouseX, fromY = mouseY;
                    moveMouse(words);
                    if (screen != null) screen.mouseDragged(event(), mouseX - fromX, mouseY - fromY);
                }
                case "release" -> {
                    moveMouse(words);
                    if (screen != null) screen.mouseReleased(event());
                }
                case "scroll" -> {
                    moveMouse(words);
                    if (screen != null) screen.mouseScrolled(mouseX, mouseY, 0, Double.parseDouble(words[3]));
                }
                case "move" -> moveMouse(words);
                // Waiting only moves the clock, while the game would tick about twenty times a
                // second in the meantime.
                case "wait" -> Util.advanceMillis(Long.parseLong(words[1]));
                case "render" -> render = true;
                case "" -> { }
                default -> System.out.println("unknown command: " + words[0]);
            }
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            System.out.println("bad command: " + line);
        }
        mc.tick();
        var frame = mc.extractFrame(mouseX, mouseY);
        if (render) frame.forEach(System.out::println);
        if (mc.screen != screen) {
            System.out.println("screen: " + (mc.screen == null ? "none" : mc.screen.getClass().getSimpleName()));
        }
    }

    /** With no screen open a key clicks the key mappings bound to it; with a screen open it goes to the screen. */
    private static void key(Minecraft mc, String name) {
        Integer code = KEYS.get(name);
        if (code == null) {
            System.out.println("unknown key: " + name + " (known: " + String.join(", ", KEYS.keySet()) + ")");
        } else if (mc.screen == null) {
            KeyMapping.click(code);
        } else {
            mc.screen.keyPressed(new KeyEvent(code));
        }
    }

    private static void moveMouse(String[] words) {
        mouseX = Integer.parseInt(words[1]);
        mouseY = Integer.parseInt(words[2]);
    }

    private static MouseButtonEvent event() {
        return new MouseButtonEvent(mouseX, mouseY, new MouseButtonEvent.MouseButtonInfo(0));
    }
}
