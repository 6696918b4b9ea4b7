package com.example;

import java.net.URI;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;

/**
 * Small bottom-left Discord logo button that grows slightly when hovered. Opens the invite URL
 * in the default browser when pressed.
 */
public class CrafterDiscordButton extends AbstractButton {

    private static final int BASE_W = 80;
    private static final int BASE_H = 16;
    /** Peak hover scale (visual size). */
    private static final float HOVER_SCALE = 1.10f;
    /** Layout bounds reserve peak size to prevent neighbor overlap. */
    private static final int BOUNDS_W = Math.round(BASE_W * HOVER_SCALE);
    /**
     * Bounds are 80 * 1.1 = 88 by 16 * 1.1 = 17.6, rounded to 18.
     */
    private static final int BOUNDS_H = Math.round(BASE_H * HOVER_SCALE);
    /** Ease-out (ms) for hover scale and alpha. */
    private static final long ANIM_MS = 150L;

    /** Padding from the bottom-left corner of the screen. */
    public static final int EDGE_PADDING = 4;

    /** Base alpha when not hovered; full opaque when hovered. */
    private static final float ALPHA_IDLE = 0.75f;
    private static final float ALPHA_HOVER = 1.0f;

    private static final Identifier SPRITE = Identifier.parse("crafter-presets:discord_logo");
    private static final URI INVITE_URL = URI.create("https://discord.gg/exampleinvite");

    /** Baseline time for the hover tween. Initialized to 0 so first render snaps to idle. */
    private long animStartMs = 0L;
    /** Tracks the last-seen hover state so we can detect transition edges. */
    private boolean lastHovered = false;

    public CrafterDiscordButton(int x, int y) {
        // Reserve peak-hover bounds so neighbors can never overlap when hovering scales us up.
        super(x, y, BOUNDS_W, BOUNDS_H, Component.translatable("button.crafter-presets.discord"));
    }

    /**
     * Builds a bottom-left button sized {@value #BASE_W}x{@value #BASE_H} px positioned
     * {@value #EDGE_PADDING}px from the viewport's left and bottom edges.
     */
    public static CrafterDiscordButton bottomLeft(int screenHeight) {
        // y = screenHeight - 18 - 4.
        return new CrafterDiscordButton(EDGE_PADDING, screenHeight - BOUNDS_H - EDGE_PADDING);
    }

    @Override
    public void onPress(InputWithModifiers input) {
        openInvite();
    }

    private void openInvite() {
        try {
            // Any exception from opening the URI is swallowed.
            Util.getPlatform().openUri(INVITE_URL);
        } catch (Exception ignored) {
            // Best-effort; a failure here shouldn't crash the screen.
        }
    }

    @Override
    protected void extractContents(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        // Keyboard focus counts as hover, so the button also grows when tabbed to.
        boolean hovered = this.isHoveredOrFocused();
        long now = Util.getMillis();
        // Retarget the baseline if the hover state changed since last render. Preserve
        // prior-tween progress so rapid in/out toggles feel symmetric.
        if (hovered != lastHovered) {
            // On the first-ever change, animStartMs is 0, so remaining is 0 and the tween starts
            // fresh. If the state flips 50 ms into a 150 ms tween, the baseline moves back 100 ms
            // and the reverse tween resumes at t = 2/3.
            long elapsed = Math.max(0L, now - animStartMs);
            long remaining = Math.max(0L, ANIM_MS - elapsed);
            animStartMs = now - remaining;
            lastHovered = hovered;
        }
        // t is capped at 1. Before any hover change, the initial baseline of 0 puts t at 1, so the
        // button draws at scale 1 and alpha 0.75.
        float t = Math.min(1.0f, (now - animStartMs) / (float) ANIM_MS);
        float eased = easeOutCubic(t);
        // Toward hover: scale/alpha grow. Away from hover: shrink. Same curve either way.
        float scale = hovered
            ? lerp(1.0f, HOVER_SCALE, eased)
            : lerp(HOVER_SCALE, 1.0f, eased);
        float alpha = hovered
            ? lerp(ALPHA_IDLE, ALPHA_HOVER, eased)
            : lerp(ALPHA_HOVER, ALPHA_IDLE, eased);

        int w = Math.round(BASE_W * scale);
        int h = Math.round(BASE_H * scale);
        int x = this.getX();
        // Keep the logo's bottom pinned to the layout bottom — grow/shrink upward.
        int y = this.getY() + (BOUNDS_H - h);

        g.blitSprite(RenderPipelines.GUI_TEXTURED, SPRITE, x, y, w, h, alpha);
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
        this.defaultButtonNarrationText(output);
    }

    @Override
    public void playDownSound(SoundManager soundManager) {
        // The config switch replaces the default button sound.
        if (CrafterPresetsConfig.isCustomClickSound()) {
            CrafterSounds.playClickSound();
        } else {
            super.playDownSound(soundManager);
        }
    }

    private static float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }

    /** Cubic ease-out: fast start, smooth deceleration at the end. */
    private static float easeOutCubic(float t) {
        float u = 1.0f - t;
        return 1.0f - u * u * u;
    }
}
