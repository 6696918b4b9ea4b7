/*
 * Loads the saved settings when the client starts, registers two key mappings under the mod's
 * category, and checks them after every client tick. The grave-accent key opens the settings
 * screen with the current screen as its parent; F9 inverts Auto-Load, copies the result into
 * Auto-Exit and shows a toast with the new state.
 */
package com.example;

import org.lwjgl.glfw.GLFW;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;

public class CrafterPresetsClient implements ClientModInitializer {
    private static final String CATEGORY = "key.categories.crafter-presets";

    @Override
    public void onInitializeClient() {
        CrafterPresetsConfig.load();

        KeyMapping openSettings = KeyBindingHelper.registerKeyBinding(
            new KeyMapping("key.crafter-presets.open_settings", GLFW.GLFW_KEY_GRAVE_ACCENT, CATEGORY));
        KeyMapping toggleAuto = KeyBindingHelper.registerKeyBinding(
            new KeyMapping("key.crafter-presets.toggle_auto", GLFW.GLFW_KEY_F9, CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping drains every press queued since the last tick, so two presses in one tick
            // open two settings screens, the second with the first as its parent.
            while (openSettings.consumeClick()) {
                client.setScreen(new CrafterPresetsSettingsScreen(client.screen));
            }
            while (toggleAuto.consumeClick()) {
                // Auto-Load and Auto-Exit flip together, following Auto-Load.
                boolean enabled = !CrafterPresetsConfig.isAutoLoad();
                CrafterPresetsConfig.setAutoLoad(enabled);
                CrafterPresetsConfig.setAutoExit(enabled);
                CrafterAutoLoadToast.show(client.getToastManager(), enabled);
            }
        });
    }
}
