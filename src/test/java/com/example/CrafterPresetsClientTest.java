/*
 * Checks both key mappings through Game: grave opens the settings screen, and each F9 press
 * inverts Auto-Load and Auto-Exit together from their fresh off state, then draws a toast naming
 * the new Auto-Load state on the next render.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CrafterPresetsClientTest {
    @Test
    void graveOpensSettingsAndF9FlipsAutoLoadAndAutoExitWithAToast() throws Exception {
        Game.fresh();
        assertTrue(Game.play("key GRAVE").contains("screen: CrafterPresetsSettingsScreen"));
        Game.play("key ESCAPE");

        String shown = Game.play("key F9", "render");
        assertTrue(CrafterPresetsConfig.isAutoLoad() && CrafterPresetsConfig.isAutoExit());
        assertTrue(shown.contains("\"Auto-Load: Enabled\""), shown);

        shown = Game.play("key F9", "render");
        assertFalse(CrafterPresetsConfig.isAutoLoad() || CrafterPresetsConfig.isAutoExit());
        assertTrue(shown.contains("\"Auto-Load: Disabled\""), shown);
    }
}
