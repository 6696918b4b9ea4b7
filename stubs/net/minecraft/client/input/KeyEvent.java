// Stand-in for Minecraft's key event: a GLFW key code.
package net.minecraft.client.input;

public record KeyEvent(int key) implements InputWithModifiers {
}
