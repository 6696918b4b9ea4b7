/*
 * Drives the outline-colour picker through Game with clicks, keys and typing, and checks both the
 * colour the frame shows and the colour written to the config file. Each test starts fresh and
 * reads the stored colour back through load, so it sees the file rather than memory.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/** On the 480x270 GUI: the square spans x 153-302, y 40-169; the hue strip x 311-326; Done at 186,234. */
class CrafterColorPickerScreenTest {
    private static final String DONE = "click 186 234";

    private static String openPicker() {
        // Grave opens settings, and 240,50 falls inside its Outline Color button at y 40-59.
        return Game.play("key GRAVE", "click 240 50", "render");
    }

    /** Clicks into the hex field, Backspaces it empty and types the text. */
    private static String retype(String text) {
        List<String> commands = new ArrayList<>(List.of("click 280 195"));
        // Seven Backspaces empty a full #RRGGBB value; extra ones on an empty field do nothing.
        commands.addAll(Collections.nCopies(7, "key BACKSPACE"));
        commands.add("type " + text);
        return Game.play(commands.toArray(String[]::new));
    }

    private static int savedColour() {
        CrafterPresetsConfig.load();
        return CrafterPresetsConfig.getOutlineColor();
    }

    @Test
    void pickedAndTypedColoursAreSavedOpaqueAndCancelKeepsTheOldOne() throws Exception {
        Game.fresh();
        openPicker();
        // Saturation and value 0.5 in the square, hue 0.5 in the strip.
        assertTrue(Game.play("click 228 105", "click 319 105", "render").contains("\"#408080\""));
        Game.play(DONE);
        // Hue 0.5 is cyan: red takes v(1 - s) = 0.25, rounding to 0x40 of 255, and green and blue
        // take v = 0.5, 0x80; saving adds opaque alpha.
        assertEquals(0xFF408080, savedColour());

        openPicker();
        retype("#FF0000");
        Game.play(DONE);
        assertEquals(0xFFFF0000, savedColour());

        openPicker();
        // 294,234 is taken as Cancel, which returns to settings; Escape below must leave the
        // stored red as well.
        assertTrue(Game.play("click 160 150", "click 294 234").contains("screen: CrafterPresetsSettingsScreen"));
        openPicker();
        Game.play("click 160 150", "key ESCAPE");
        assertEquals(0xFFFF0000, savedColour());
    }

    @Test
    void partialOrNonHexInputChangesNothing() throws Exception {
        Game.fresh();
        openPicker();
        retype("#12XY56");
        retype("12XY56");
        Game.play(DONE);
        assertEquals(0xFF00FF00, savedColour());
    }

    @Test
    void aGrayKeepsTheCurrentHue() throws Exception {
        Game.fresh();
        openPicker();
        retype("#0000FF");
        retype("#808080");
        // Saturation 0.5 at full value shows the hue again.
        Game.play("click 228 40", DONE);
        // Blue at value 1 and saturation 0.5 gives blue 0xFF, and red and green get 0.5 of 255,
        // rounded to 0x80.
        assertEquals(0xFF8080FF, savedColour());
    }

    @Test
    void opensAtTheStoredColourAndDefaultResetsToGreen() throws Exception {
        Game.fresh();
        CrafterPresetsConfig.setOutlineColor(0xFFFF0000);
        assertTrue(openPicker().contains("\"#FF0000\""));
        assertTrue(Game.play("click 240 213", "render").contains("\"#00FF00\""));
        Game.play(DONE);
        assertEquals(0xFF00FF00, savedColour());
    }
}
