package com.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CrafterHelpScreenTest {
    @Test
    void scrollingStopsAtBothEndsAndOpenSettingsHandsOnTheParent() throws Exception {
        Game.fresh();
        Game.play("key GRAVE", "click 240 98");
        // The first heading sits at the top of the content area, y = 40, and the 291 px of text
        // overflow the 190 px area by 101.
        assertTrue(Game.play("scroll 240 100 3", "render").contains("text 80,40 #FFFFFFFF \"Basics\""));
        assertTrue(Game.play("scroll 240 100 -20", "render").contains("text 80,-61 #FFFFFFFF \"Basics\""));
        assertTrue(Game.play("scroll 240 100 1", "render").contains("text 80,-41 #FFFFFFFF \"Basics\""));

        assertTrue(Game.play("click 136 252").contains("screen: CrafterPresetsSettingsScreen"));
        // Done leads back to the settings the help screen came from, not to the help screen.
        assertTrue(Game.play("click 240 252").contains("screen: CrafterPresetsSettingsScreen"));
        assertTrue(Game.play("click 240 252").contains("screen: none"));
    }
}
