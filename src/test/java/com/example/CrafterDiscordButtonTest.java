/*
 * Presses the link button at the settings screen's bottom-left and checks that it opens the
 * invite. With the default setting it plays the game's button click; after 240,74 turns Custom
 * Click Sound on, it plays the crafter's craft sound instead.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CrafterDiscordButtonTest {
    @Test
    void pressOpensTheInviteWithTheClickSoundTheSettingChooses() throws Exception {
        Game.fresh();
        Game.play("key GRAVE");
        String plain = Game.play("click 40 257");
        assertTrue(plain.contains("open https://discord.gg/exampleinvite"), plain);
        assertTrue(plain.contains("sound minecraft:ui.button.click"), plain);

        Game.play("click 240 74");
        String custom = Game.play("click 40 257");
        assertTrue(custom.contains("open https://discord.gg/exampleinvite"), custom);
        assertTrue(custom.contains("sound minecraft:block.crafter.craft"), custom);
        assertFalse(custom.contains("ui.button.click"), custom);
    }
}
