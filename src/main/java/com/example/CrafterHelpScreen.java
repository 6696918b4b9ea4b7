/*
 * Displays a fixed, scrollable help text grouped into headed sections, plus buttons to open the
 * settings screen or return to the parent, and a CrafterDiscordButton. Scrolling only changes
 * scrollOffset; each render recomputes the total content height, clamps the offset, draws the
 * clipped text and, when the text overflows, a proportional scrollbar.
 */
package com.example;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CrafterHelpScreen extends Screen {

    private final Screen parent;

    /**
     * Element 0 of each row is the heading and the rest are bullet lines; the height calculation
     * relies on that layout.
     */
    private static final String[][] SECTIONS = {
        {"Basics",
            "\u2022 Open the Crafter GUI to see Save and Load buttons on the side.",
            "\u2022 Click Save to capture the current 3x3 slot layout as a preset.",
            "\u2022 Click Load (or press J) to apply the selected preset."
        },
        {"Settings Menu",
            "\u2022 Press ~ (backtick) to open settings at any time.",
            "\u2022 Settings tab: toggles for Auto-Load, Auto-Exit, outlines.",
            "\u2022 Presets tab: create, rename, edit, reorder, and select presets.",
            "\u2022 Miscellaneous tab: silent mode, hover preview, outline color."
        },
        {"Presets",
            "\u2022 Drag the \u2261 handle on the left of a preset to reorder.",
            "\u2022 Hover over a preset to see a 3x3 preview (toggle in Misc).",
            "\u2022 Single Preset Mode: keeps v2 behavior (one preset only)."
        },
        {"Hotkeys",
            "\u2022 J \u2014 Load the selected preset (while in Crafter GUI).",
            "\u2022 ~ \u2014 Open the settings menu.",
            "\u2022 F9 \u2014 Toggle Auto-Load and Auto-Exit together."
        },
        {"Outlines",
            "\u2022 Configured Crafters are highlighted with a colored outline.",
            "\u2022 Outline color is a full RGB picker in the Miscellaneous tab.",
            "\u2022 Broken Crafter blocks are automatically removed from outlines."
        }
    };

    /**
     * Can go out of range after a scroll step, because it is only clamped during the next render.
     */
    private float scrollOffset = 0;
    private int contentTopY;
    private int contentBottomY;

    public CrafterHelpScreen(Screen parent) {
        super(Component.literal("Crafter Presets \u2014 Help"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        this.contentTopY = 40;
        this.contentBottomY = this.height - 40;

        // Passes this screen's own parent, not the help screen, to the settings screen.
        this.addRenderableWidget(Button.builder(Component.literal("Open Settings"), button -> {
            this.minecraft.setScreen(new CrafterPresetsSettingsScreen(this.parent));
        }).bounds(this.width / 2 - 204, this.height - 28, 200, 20).build());

        this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), button -> {
            this.minecraft.setScreen(this.parent);
        }).bounds(this.width / 2 + 4, this.height - 28, 200, 20).build());

        this.addRenderableWidget(CrafterDiscordButton.bottomLeft(this.height));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(g, mouseX, mouseY, partialTick);

        g.centeredText(this.font, this.title, this.width / 2, 15, 0xFFFFFFFF);

        int lineHeight = 11;
        int sectionGap = 8;
        int headingGap = 4;

        // A four-entry section takes 11+4+3×11+8=56 px. With the five sections here, the total is
        // 291 px.
        int totalHeight = 0;
        for (String[] section : SECTIONS) {
            totalHeight += lineHeight + headingGap;
            totalHeight += (section.length - 1) * lineHeight;
            totalHeight += sectionGap;
        }

        int viewportHeight = contentBottomY - contentTopY;
        // On a 300-px-high screen the viewport is 220 px, so maxScroll is 71.
        float maxScroll = Math.max(0, totalHeight - viewportHeight);
        if (scrollOffset < 0) scrollOffset = 0;
        if (scrollOffset > maxScroll) scrollOffset = maxScroll;

        // Clipping to the band between y=40 and height-40 hides lines scrolled past the title or
        // the buttons.
        g.enableScissor(0, this.contentTopY, this.width, this.contentBottomY);
        int contentX = this.width / 2 - 160;
        int y = this.contentTopY - (int) scrollOffset;

        for (String[] section : SECTIONS) {
            // The § codes render the heading gold and bold, and the bullets gray.
            g.text(this.font, "\u00a76\u00a7l" + section[0], contentX, y, 0xFFFFFFFF, false);
            y += lineHeight + headingGap;
            for (int i = 1; i < section.length; i++) {
                g.text(this.font, "\u00a77" + section[i], contentX + 4, y, 0xFFAAAAAA, false);
                y += lineHeight;
            }
            y += sectionGap;
        }

        g.disableScissor();

        // Scrollbar only when content actually overflows.
        if (totalHeight > viewportHeight) {
            int trackX = this.width / 2 + 168;
            int trackHeight = viewportHeight;
            // The thumb is proportional to the visible fraction, with a 20-px minimum; 220/291 of
            // a 220-px track gives 166.
            int thumbHeight = Math.max(20, (int)((float)viewportHeight / totalHeight * trackHeight));
            // This block only runs when the content overflows, which makes maxScroll positive, so
            // the division is never by zero.
            int thumbY = this.contentTopY + (int)(scrollOffset / maxScroll * (trackHeight - thumbHeight));
            g.fill(trackX, this.contentTopY, trackX + 6, this.contentBottomY, 0xFF202020);
            g.fill(trackX, thumbY, trackX + 6, thumbY + thumbHeight, 0xFFAAAAAA);
        }
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        if (mouseY >= this.contentTopY && mouseY < this.contentBottomY) {
            // Each wheel notch moves the text 20 px, and only while the pointer is over the
            // content band.
            scrollOffset -= (float) scrollY * 20;
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(this.parent);
    }
}
