// Stand-in for Minecraft's sound registry: the sounds the mod and the widgets play.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent UI_BUTTON_CLICK = new SoundEvent(Identifier.withDefaultNamespace("ui.button.click"));
    public static final SoundEvent CRAFTER_CRAFT = new SoundEvent(Identifier.withDefaultNamespace("block.crafter.craft"));
}
