// Stand-in for Minecraft's narration output: what a widget gives the narrator to speak.
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

public interface NarrationElementOutput {
    void add(Component narration);
}
