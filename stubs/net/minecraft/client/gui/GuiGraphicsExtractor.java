// Stand-in for Minecraft's GUI draw-call collector: each draw call becomes one readable line, at the
// positions the pose's transform gives, with colours as #AARRGGBB and text as shown.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public final List<String> lines = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);

    public Matrix3x2fStack pose() {
        return pose;
    }

    private String at(float x, float y) {
        Vector2f p = pose.transformPosition(x, y, new Vector2f());
        return Math.round(p.x) + "," + Math.round(p.y);
    }

    private static String colour(int argb) {
        return String.format("#%08X", argb);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + at(x1, y1) + " " + at(x2, y2) + " " + colour(color));
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int top, int bottom) {
        lines.add("gradient " + at(x1, y1) + " " + at(x2, y2) + " " + colour(top) + ".." + colour(bottom));
    }

    /**
     * The shadow flag is ignored here; the game draws a darker offset copy under the text when it
     * is true.
     */
    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        // Section-sign formatting codes style the text; they are not shown.
        lines.add("text " + at(x, y) + " " + colour(color) + " \"" + text.replaceAll("\u00a7.", "") + "\"");
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        String shown = text.getString();
        text(font, shown, x - font.width(shown) / 2, y, color, true);
    }

    public void blitSprite(RenderPipelines.Pipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        blitSprite(pipeline, sprite, x, y, width, height, 1.0f);
    }

    public void blitSprite(RenderPipelines.Pipeline pipeline, Identifier sprite, int x, int y, int width, int height, float alpha) {
        String line = "sprite " + sprite + " " + at(x, y) + " " + at(x + width, y + height);
        if (alpha != 1.0f) line += String.format(" alpha %.2f", alpha);
        // The game's own sprites are taken as present; a mod's must be on the classpath.
        String path = "/assets/" + sprite.namespace() + "/textures/gui/sprites/" + sprite.path() + ".png";
        if (!sprite.namespace().equals("minecraft") && getClass().getResource(path) == null) line += " missing";
        lines.add(line);
    }

    public void fakeItem(ItemStack stack, int x, int y) {
        lines.add("item " + stack.item().id() + " " + at(x, y));
    }

    /**
     * Records the box but clips nothing, so text outside it still lands in lines, where the game
     * would hide it.
     */
    public void enableScissor(int x1, int y1, int x2, int y2) {
        lines.add("scissor " + at(x1, y1) + " " + at(x2, y2));
    }

    public void disableScissor() {
        lines.add("scissor off");
    }
}
