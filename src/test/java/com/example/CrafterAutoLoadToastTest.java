/*
 * Checks the Auto-Load toast directly, outside the game loop: built for the disabled state, it
 * asks to be shown until 5000 ms after the time of its first update and hidden after that, and its
 * rendered frame holds the Disabled text.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.toasts.Toast.Visibility;
import net.minecraft.client.gui.components.toasts.ToastManager;

class CrafterAutoLoadToastTest {
    @Test
    void showsTheStateUntil5000MsAfterItsFirstUpdateThenHidesForGood() {
        CrafterAutoLoadToast toast = new CrafterAutoLoadToast(false);
        ToastManager manager = new ToastManager();
        toast.update(manager, 30);
        toast.update(manager, 5029);
        assertEquals(Visibility.SHOW, toast.getWantedVisibility());
        toast.update(manager, 5030);
        assertEquals(Visibility.HIDE, toast.getWantedVisibility());
        // An earlier time after hiding does not bring it back, so the hide holds once reached.
        toast.update(manager, 40);
        assertEquals(Visibility.HIDE, toast.getWantedVisibility());

        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        toast.extractRenderState(g, new Font(), 0);
        assertTrue(g.lines.contains("text 30,18 #FFFFFFFF \"Auto-Load: Disabled\""), g.lines::toString);
    }
}
