/*
 * Settings screen: a centred column of buttons opens the colour picker or the help screen with
 * this screen as their parent, flips the custom click sound, or closes back to the screen it was
 * opened over, and a link button sits in the bottom-left corner.
 */
package com.example;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CrafterPresetsSettingsScreen extends Screen {

    private final Screen parent;

    public CrafterPresetsSettingsScreen(Screen parent) {
        super(Component.literal("Crafter Presets \u2014 Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Left edge that centres the 200-wide buttons: 480 / 2 - 100 = 140 on the 480-wide GUI.
        int x = this.width / 2 - 100;

        this.addRenderableWidget(Button.builder(Component.literal("Outline Color..."), button -> {
            this.minecraft.setScreen(new CrafterColorPickerScreen(this));
        }).bounds(x, 40, 200, 20).build());

        this.addRenderableWidget(Button.builder(clickSoundLabel(), button -> {
            CrafterPresetsConfig.setCustomClickSound(!CrafterPresetsConfig.isCustomClickSound());
            // The setter has already saved, so the label is rebuilt from the stored value and
            // reads ON after a first press from the default OFF.
            button.setMessage(clickSoundLabel());
        }).bounds(x, 64, 200, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Help"), button -> {
            this.minecraft.setScreen(new CrafterHelpScreen(this));
        }).bounds(x, 88, 200, 20).build());

        // Placed from the height so it stays at the bottom: y 242 on the 270-high GUI.
        this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> this.onClose())
            .bounds(x, this.height - 28, 200, 20).build());

        this.addRenderableWidget(CrafterDiscordButton.bottomLeft(this.height));
    }

    private static Component clickSoundLabel() {
        return Component.literal("Custom Click Sound: " + (CrafterPresetsConfig.isCustomClickSound() ? "ON" : "OFF"));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(g, mouseX, mouseY, partialTick);
        g.centeredText(this.font, this.title, this.width / 2, 15, 0xFFFFFFFF);
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(this.parent);
    }
}
