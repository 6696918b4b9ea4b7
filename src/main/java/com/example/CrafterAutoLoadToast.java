/*
 * Shows a toast reporting whether crafter-preset auto-load is now enabled or disabled, created and
 * queued on the ToastManager by the static show helper. The manager polls update with a running
 * time; the first value seen becomes the start point, and five seconds later the wanted visibility
 * flips to HIDE. extractRenderState draws the advancement-style background, a crafter item icon, a
 * yellow title and a white status line.
 */
package com.example;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastManager;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CrafterAutoLoadToast implements Toast {
    private static final Identifier BACKGROUND_SPRITE = Identifier.withDefaultNamespace("toast/advancement");
    private static final long DISPLAY_TIME_MS = 5000L;
    /**
     * One token object shared by every instance, so all these toasts report the same token from
     * getToken.
     */
    private static final Object TOKEN = new Object();

    private final boolean enabled;
    /**
     * -1 means no time has been recorded yet; update replaces it with the first timestamp it
     * receives.
     */
    private long firstDrawTime = -1;
    private Toast.Visibility wantedVisibility = Visibility.SHOW;

    public CrafterAutoLoadToast(boolean enabled) {
        this.enabled = enabled;
    }

    public Toast.Visibility getWantedVisibility() {
        return this.wantedVisibility;
    }

    public void update(ToastManager toastManager, long timeSinceLastVisible) {
        if (this.firstDrawTime == -1L) {
            this.firstDrawTime = timeSinceLastVisible;
        }

        // Elapsed time is measured from the first recorded value, not from zero. For example, if
        // the first call passes 120, the toast asks to hide once the value reaches 5120.
        if (timeSinceLastVisible - this.firstDrawTime >= DISPLAY_TIME_MS) {
            this.wantedVisibility = Visibility.HIDE;
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, Font font, long timeSinceLastVisible) {
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, BACKGROUND_SPRITE, 0, 0, this.width(), this.height());
        guiGraphics.fakeItem(new ItemStack(Items.CRAFTER), 8, 8);

        Component title = Component.literal("Crafter Presets");
        Component subtitle = Component.literal("Auto-Load: " + (this.enabled ? "Enabled" : "Disabled"));

        // The colours are ARGB: 0xFFFFFF00 is opaque yellow for the title and 0xFFFFFFFF is opaque
        // white for the status.
        guiGraphics.text(font, title, 30, 7, 0xFFFFFF00, false);
        guiGraphics.text(font, subtitle, 30, 18, 0xFFFFFFFF, false);
    }

    @Override
    public Object getToken() {
        return TOKEN;
    }

    public static void show(ToastManager toastManager, boolean enabled) {
        toastManager.addToast(new CrafterAutoLoadToast(enabled));
    }
}
