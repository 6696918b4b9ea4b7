/*
 * Checks the config round trip: each setter writes the file, and load discards the values in
 * memory before reading it, so anything that matches after load came from disk. Auto-Exit, never
 * set, keeps its false default, and a file that is not valid JSON leaves the default green.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class CrafterPresetsConfigTest {
    @Test
    void valuesSetAreReadBackAfterARestart() throws Exception {
        Game.fresh();
        CrafterPresetsConfig.setOutlineColor(0xFF123456);
        CrafterPresetsConfig.setCustomClickSound(true);
        CrafterPresetsConfig.setAutoLoad(true);
        CrafterPresetsConfig.load();
        assertEquals(0xFF123456, CrafterPresetsConfig.getOutlineColor());
        assertTrue(CrafterPresetsConfig.isCustomClickSound());
        assertTrue(CrafterPresetsConfig.isAutoLoad());
        assertFalse(CrafterPresetsConfig.isAutoExit());
    }

    @Test
    void anUnreadableFileLeavesTheDefaults() throws Exception {
        Game.fresh();
        Files.createDirectories(Game.CONFIG.getParent());
        Files.writeString(Game.CONFIG, "{ not json");
        CrafterPresetsConfig.load();
        assertEquals(0xFF00FF00, CrafterPresetsConfig.getOutlineColor());
    }
}
