// Stand-in for Minecraft's toast manager: each frame, queued toasts are updated with the time since they were
// shown, dropped once they want HIDE, and drawn stacked at the top right.
package net.minecraft.client.gui.components.toasts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.util.Util;

public class ToastManager {
    private final List<Entry> entries = new ArrayList<>();

    public void addToast(Toast toast) {
        entries.add(new Entry(toast, Util.getMillis()));
    }

    public void extractRenderState(GuiGraphicsExtractor g, Font font, int screenWidth) {
        entries.removeIf(e -> {
            e.toast.update(this, Util.getMillis() - e.shownAt);
            return e.toast.getWantedVisibility() == Toast.Visibility.HIDE;
        });
        int y = 0;
        for (Entry e : entries) {
            g.pose().pushMatrix();
            g.pose().translate(screenWidth - e.toast.width(), y);
            e.toast.extractRenderState(g, font, Util.getMillis() - e.shownAt);
            g.pose().popMatrix();
            y += e.toast.height();
        }
    }

    private record Entry(Toast toast, long shownAt) {
    }
}
