// Stand-in for Minecraft's input event that presses a button: a key or a mouse button.
package net.minecraft.client.input;

public interface InputWithModifiers {
}
