// Stand-in for Minecraft's toast: a 160x32 pop-up at the top right that says when it wants to hide.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface Toast {
    Visibility getWantedVisibility();

    void update(ToastManager toastManager, long timeSinceLastVisible);

    void extractRenderState(GuiGraphicsExtractor guiGraphics, Font font, long timeSinceLastVisible);

    Object getToken();

    default int width() {
        return 160;
    }

    default int height() {
        return 32;
    }

    enum Visibility {
        SHOW, HIDE
    }
}
