/*
 * Lets the user edit the outline colour in HSV, using a saturation/value square, a vertical hue
 * strip, a preview swatch and a hex text field. hue, sat and val are the single source of truth.
 * Mouse clicks and drags write them directly and then push a rebuilt hex string into the text box,
 * while valid typed hex is converted back into HSV. Done writes the colour as opaque RGB to
 * CrafterPresetsConfig and returns to the parent screen; Cancel and Escape return without saving.
 * All pixel positions are computed in init, so drawing and hit-testing depend on init having run
 * first.
 */
package com.example;

import java.util.function.BooleanSupplier;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/**
 * Custom HSV color picker for the Crafter outline color. Accepts any valid 24-bit hex
 * (#RRGGBB, case-insensitive) typed into the Hex field.
 */
public class CrafterColorPickerScreen extends Screen {

    private final Screen parent;

    /**
     * All three components stay within 0..1; RGB is always derived from them through hsvToRgb
     * rather than being stored.
     */
    private float hue;          // 0..1
    private float sat = 1f;     // 0..1
    private float val = 1f;     // 0..1

    private boolean svDragging = false;
    private boolean hueDragging = false;

    private EditBox hexBox;
    /**
     * Raised while the code sets the hex box itself. Without it, each drag step would round-trip
     * through the 8-bit hex value and overwrite the float HSV with quantized values.
     */
    private boolean suppressHexResponder = false;

    /**
     * Sizes are fixed here, but every x/y origin is recomputed in init whenever the screen is laid
     * out.
     */
    private int svX, svY, svW = 150, svH = 130;
    private int hueX, hueY, hueW = 16, hueH = 130;
    private int previewX, previewY, previewW = 70, previewH = 30;
    private int hexLabelX, hexLabelY;
    private int hexBoxX, hexBoxY, hexBoxW = 70, hexBoxH = 16;

    public CrafterColorPickerScreen(Screen parent) {
        super(Component.literal("Outline Color"));
        this.parent = parent;
        // The masks drop any alpha byte in the stored colour, so only the 24-bit RGB feeds the
        // initial HSV.
        int color = CrafterPresetsConfig.getOutlineColor();
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        float[] hsv = rgbToHsv(r, g, b);
        this.hue = hsv[0];
        this.sat = hsv[1];
        this.val = hsv[2];
    }

    @Override
    protected void init() {
        int panelW = svW + 8 + hueW;
        int panelX = (this.width - panelW) / 2;
        // Centres the block formed by the square, the preview row and the button row vertically,
        // but never above y=40, so it stays clear of the title drawn at y=15.
        int panelY = Math.max(40, (this.height - (svH + 16 + previewH + 30)) / 2);

        svX = panelX;
        svY = panelY;
        hueX = svX + svW + 8;
        hueY = panelY;

        previewX = svX;
        previewY = svY + svH + 10;

        hexLabelX = previewX + previewW + 16;
        hexLabelY = previewY + (previewH - 8) / 2;
        hexBoxX = hexLabelX + font.width("Hex: ") + 4;
        hexBoxY = previewY + (previewH - hexBoxH) / 2;

        hexBox = new EditBox(font, hexBoxX, hexBoxY, hexBoxW, hexBoxH, Component.literal("Hex"));
        // Seven characters fit "#" plus six hex digits.
        hexBox.setMaxLength(7);
        hexBox.setValue(currentHex());
        // The responder is attached after the initial setValue, so filling the box from the
        // current colour does not feed back into onHexTyped.
        hexBox.setResponder(this::onHexTyped);
        this.addRenderableWidget(hexBox);

        int btnY = previewY + previewH + 14;
        int centerX = this.width / 2;

        this.addRenderableWidget(Button.builder(Component.literal("Done"), b -> {
            // Alpha is forced to opaque when saving; Cancel and onClose leave the stored colour
            // untouched.
            CrafterPresetsConfig.setOutlineColor(0xFF000000 | currentRgb());
            this.minecraft.setScreen(this.parent);
        }).bounds(centerX - 104, btnY, 100, 20).build());

        this.addRenderableWidget(Button.builder(Component.literal("Cancel"), b -> this.minecraft.setScreen(this.parent))
            .bounds(centerX + 4, btnY, 100, 20).build());

        this.addRenderableWidget(CrafterDiscordButton.bottomLeft(this.height));
    }

    /**
     * The "#" is optional and only exactly six characters are parsed. Partial or non-hex input is
     * ignored, so the picker keeps the last valid colour while the user types. For example,
     * "#1a2B3c" parses to 0x1A2B3C. The box text is not rewritten here, which leaves the user's
     * spelling as typed.
     */
    private void onHexTyped(String s) {
        if (suppressHexResponder) return;
        String t = s.startsWith("#") ? s.substring(1) : s;
        if (t.length() != 6) return;
        int rgb;
        try {
            rgb = Integer.parseInt(t, 16);
        } catch (NumberFormatException e) {
            return;
        }
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        float[] hsv = rgbToHsv(r, g, b);
        // Greys have zero saturation, and rgbToHsv then reports hue 0. Keeping the old hue stops
        // the hue marker jumping to red when the user types something like #808080.
        this.hue = hsv[1] == 0f ? this.hue : hsv[0];
        this.sat = hsv[1];
        this.val = hsv[2];
    }

    private void syncHexBoxFromHsv() {
        if (hexBox == null) return;
        suppressHexResponder = true;
        hexBox.setValue(currentHex());
        suppressHexResponder = false;
    }

    private int currentRgb() {
        return hsvToRgb(hue, sat, val);
    }

    private String currentHex() {
        int rgb = currentRgb();
        // The mask plus %06X zero-pads to six upper-case digits, so green becomes "#00FF00".
        return String.format("#%06X", rgb & 0xFFFFFF);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        double mx = event.x(), my = event.y();
        int button = event.buttonInfo().button();
        // The superclass call is passed as a supplier, so clicks that miss the picker regions
        // still reach the buttons and the edit box.
        return mouseClickedImpl(mx, my, button, () -> super.mouseClicked(event, doubleClick));
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        return mouseDraggedImpl(event.x(), event.y(), () -> super.mouseDragged(event, dragX, dragY));
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        // Any release ends both drags, wherever the pointer is.
        svDragging = false;
        hueDragging = false;
        return super.mouseReleased(event);
    }

    private boolean mouseClickedImpl(double mx, double my, int button, BooleanSupplier zuper) {
        if (button == 0) {
            if (inside(mx, my, svX, svY, svW, svH)) {
                svDragging = true;
                updateSvFromMouse(mx, my);
                syncHexBoxFromHsv();
                return true;
            }
            if (inside(mx, my, hueX, hueY, hueW, hueH)) {
                hueDragging = true;
                updateHueFromMouse(my);
                syncHexBoxFromHsv();
                return true;
            }
            // This hit box must match the 0.8-scaled "Default" label drawn in extractRenderState,
            // 20 px below the Hex label; changing one without the other misaligns the clickable
            // area.
            float scale = 0.8f;
            int defTextW = (int)(font.width("Default: #00FF00") * scale);
            int defTextH = (int)(8 * scale);
            if (inside(mx, my, hexLabelX, hexLabelY + 20, defTextW, defTextH)) {
                // Pure green converts to hue 1/3, sat 1, val 1.
                float[] hsv = rgbToHsv(0, 255, 0);
                hue = hsv[0]; sat = hsv[1]; val = hsv[2];
                syncHexBoxFromHsv();
                return true;
            }
        }
        return zuper.getAsBoolean();
    }

    private boolean mouseDraggedImpl(double mx, double my, BooleanSupplier zuper) {
        // The drag flags persist outside the regions, so dragging past an edge keeps updating with
        // clamped values.
        if (svDragging) {
            updateSvFromMouse(mx, my);
            syncHexBoxFromHsv();
            return true;
        }
        if (hueDragging) {
            updateHueFromMouse(my);
            syncHexBoxFromHsv();
            return true;
        }
        return zuper.getAsBoolean();
    }

    private void updateSvFromMouse(double mx, double my) {
        // Horizontal position maps to saturation and vertical position maps to value, inverted so
        // the top is brightest. With svW 150, a pointer 75 px in gives sat 0.5; the top row gives
        // val 1 and the bottom edge gives 0.
        float s = (float) Math.max(0, Math.min(1, (mx - svX) / svW));
        float v = (float) Math.max(0, Math.min(1, 1 - (my - svY) / svH));
        this.sat = s;
        this.val = v;
    }

    private void updateHueFromMouse(double my) {
        // Top of the strip is hue 0. The cap keeps the stored hue just below 1, inside the [0,1)
        // range that rgbToHsv also produces.
        this.hue = (float) Math.max(0, Math.min(1 - 0.0001f, (my - hueY) / hueH));
    }

    private static boolean inside(double mx, double my, int x, int y, int w, int h) {
        // Half-open on the right and bottom edges, so a rectangle w pixels wide accepts exactly w
        // columns.
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        super.extractRenderState(g, mouseX, mouseY, partialTick);

        g.centeredText(font, this.title, this.width / 2, 15, 0xFFFFFFFF);

        drawSvSquare(g);
        drawHueStrip(g);
        drawPreview(g);

        g.text(font, "Hex:", hexLabelX, hexLabelY, 0xFFCCCCCC, false);

        float scale = 0.8f;
        int defTextW = (int)(font.width("Default: #00FF00") * scale);
        int defTextH = (int)(8 * scale);
        boolean hovered = inside(mouseX, mouseY, hexLabelX, hexLabelY + 20, defTextW, defTextH);
        // Coordinates are divided by the scale so the shrunken text lands at hexLabelX,
        // hexLabelY+20 on screen, matching the click box.
        g.pose().pushMatrix();
        g.pose().scale(scale, scale);
        g.text(font, "Default: #00FF00", (int)(hexLabelX / scale), (int)((hexLabelY + 20) / scale), hovered ? 0xFFFFFFFF : 0xFFCCCCCC, false);
        g.pose().popMatrix();
    }

    private void drawSvSquare(GuiGraphicsExtractor g) {
        int border = 0xFF606060;
        g.fill(svX - 1, svY - 1, svX + svW + 1, svY + svH + 1, border);

        // Each column runs from a top colour, which blends from white at s=0 to the pure hue at
        // s=1, down to black, giving saturation across and value downward.
        int hueColor = 0xFF000000 | hsvToRgb(hue, 1f, 1f);
        int bottom = 0xFF000000;
        // Column-by-column fill: saturation varies across, value fades to black downward.
        int wMinus1 = Math.max(1, svW - 1);
        for (int x = 0; x < svW; x++) {
            float s = (float) x / wMinus1;
            int top = lerpRgb(0xFFFFFFFF, hueColor, s);
            g.fillGradient(svX + x, svY, svX + x + 1, svY + svH, top, bottom);
        }

        int cx = svX + Math.round(sat * (svW - 1));
        int cy = svY + Math.round((1f - val) * (svH - 1));
        // Translucent dark lines flank the 1-px white crosshair lines so the marker stays visible
        // on both light and dark areas.
        g.fill(cx - 1, svY, cx, svY + svH, 0x80000000);
        g.fill(cx + 1, svY, cx + 2, svY + svH, 0x80000000);
        g.fill(svX, cy - 1, svX + svW, cy, 0x80000000);
        g.fill(svX, cy + 1, svX + svW, cy + 2, 0x80000000);
        g.fill(cx, svY, cx + 1, svY + svH, 0xFFFFFFFF);
        g.fill(svX, cy, svX + svW, cy + 1, 0xFFFFFFFF);
    }

    /**
     * Interpolates each channel separately and ignores input alpha, returning an opaque colour.
     * Halfway from white to red gives 255, 127.5→128 and 128, which is 0xFFFF8080.
     */
    private static int lerpRgb(int a, int b, float t) {
        int ar = (a >> 16) & 0xFF, ag = (a >> 8) & 0xFF, ab = a & 0xFF;
        int br = (b >> 16) & 0xFF, bg = (b >> 8) & 0xFF, bb = b & 0xFF;
        int rr = Math.round(ar + (br - ar) * t);
        int rg = Math.round(ag + (bg - ag) * t);
        int rb = Math.round(ab + (bb - ab) * t);
        return 0xFF000000 | (rr << 16) | (rg << 8) | rb;
    }

    private void drawHueStrip(GuiGraphicsExtractor g) {
        int border = 0xFF606060;
        g.fill(hueX - 1, hueY - 1, hueX + hueW + 1, hueY + hueH + 1, border);

        int[] anchors = {
            0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFF0000
        };
        // Seven anchors make six gradients from red back to red. With hueH 130 each segment is
        // about 21.67 px, and rounding both ends makes the segments abut without gaps.
        float segH = hueH / 6.0f;
        for (int i = 0; i < 6; i++) {
            int y1 = hueY + Math.round(i * segH);
            int y2 = hueY + Math.round((i + 1) * segH);
            g.fillGradient(hueX, y1, hueX + hueW, y2, anchors[i], anchors[i + 1]);
        }

        // Uses the same hueH-1 scaling as the crosshair, so hue 0 sits on the first row.
        int iy = hueY + Math.round(hue * (hueH - 1));
        g.fill(hueX - 2, iy - 1, hueX + hueW + 2, iy + 2, 0xFF000000);
        g.fill(hueX - 1, iy, hueX + hueW + 1, iy + 1, 0xFFFFFFFF);
    }

    private void drawPreview(GuiGraphicsExtractor g) {
        int border = 0xFF606060;
        g.fill(previewX - 1, previewY - 1, previewX + previewW + 1, previewY + previewH + 1, border);
        g.fill(previewX, previewY, previewX + previewW, previewY + previewH, 0xFF000000 | currentRgb());
    }

    @Override
    public void onClose() {
        // Escape returns to the parent without saving, the same as Cancel.
        this.minecraft.setScreen(parent);
    }

    /**
     * Uses the chroma method: c is the strongest channel offset, x the middle one, and the sixth
     * of the hue wheel picks their order before m lifts all channels. The hue is wrapped into
     * [0,1) even when negative. The result is 24-bit RGB with no alpha. For example, hue 1/3 with
     * s and v at 1 gives 0x00FF00.
     */
    private static int hsvToRgb(float h, float s, float v) {
        h = ((h % 1f) + 1f) % 1f;
        s = Math.max(0, Math.min(1, s));
        v = Math.max(0, Math.min(1, v));
        float c = v * s;
        float h6 = h * 6f;
        float x = c * (1f - Math.abs((h6 % 2f) - 1f));
        float r1, g1, b1;
        if (h6 < 1f) { r1 = c; g1 = x; b1 = 0f; }
        else if (h6 < 2f) { r1 = x; g1 = c; b1 = 0f; }
        else if (h6 < 3f) { r1 = 0f; g1 = c; b1 = x; }
        else if (h6 < 4f) { r1 = 0f; g1 = x; b1 = c; }
        else if (h6 < 5f) { r1 = x; g1 = 0f; b1 = c; }
        else { r1 = c; g1 = 0f; b1 = x; }
        float m = v - c;
        int r = Math.round((r1 + m) * 255f);
        int g = Math.round((g1 + m) * 255f);
        int b = Math.round((b1 + m) * 255f);
        return (r << 16) | (g << 8) | b;
    }

    /**
     * Returns {hue, sat, val}, each in 0..1, with hue measured in sixths from whichever channel is
     * largest. For (0,255,0), green is the maximum with d=1, so h=(0+2)/6=1/3. Greys give hue 0
     * and sat 0.
     */
    private static float[] rgbToHsv(int r, int g, int b) {
        float rf = r / 255f, gf = g / 255f, bf = b / 255f;
        float max = Math.max(rf, Math.max(gf, bf));
        float min = Math.min(rf, Math.min(gf, bf));
        float h, s, v = max;
        float d = max - min;
        s = max == 0 ? 0 : d / max;
        if (d == 0) h = 0;
        else if (max == rf) h = ((gf - bf) / d) / 6f;
        else if (max == gf) h = (((bf - rf) / d) + 2f) / 6f;
        else h = (((rf - gf) / d) + 4f) / 6f;
        // A red maximum with blue above green gives a negative hue, which is wrapped into the top
        // of the range.
        if (h < 0) h += 1f;
        return new float[]{h, s, v};
    }
}
