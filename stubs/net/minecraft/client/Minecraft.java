// Stand-in for Minecraft's client: the open screen, the toasts, the sounds and the font of a 480x270 GUI.
package net.minecraft.client;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.toasts.ToastManager;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;

    public final Font font = new Font();
    public Screen screen;
    private final ToastManager toastManager = new ToastManager();
    private final SoundManager soundManager = new SoundManager();
    private final int guiWidth = 480, guiHeight = 270;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Unlike the game, this skips removed on the old screen and the title-screen fallback for
     * null, and initialises the screen at a fixed 480x270.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, guiWidth, guiHeight);
    }

    public ToastManager getToastManager() {
        return toastManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    /** One frame: the open screen, then the toasts over it. */
    public List<String> extractFrame(int mouseX, int mouseY) {
        GuiGraphicsExtractor g = new GuiGraphicsExtractor();
        if (screen != null) screen.extractRenderState(g, mouseX, mouseY, 0f);
        toastManager.extractRenderState(g, font, guiWidth);
        return g.lines;
    }
}
