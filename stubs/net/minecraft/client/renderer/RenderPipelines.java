// Stand-in for Minecraft's render pipelines: only a name, since the stand-in draws nothing.
package net.minecraft.client.renderer;

public final class RenderPipelines {
    public static final Pipeline GUI_TEXTURED = new Pipeline("gui_textured");

    public record Pipeline(String name) {
    }
}
