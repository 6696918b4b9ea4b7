package com.example;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;

public final class CrafterSounds {
    private CrafterSounds() {
    }

    /** The mod's own click: the Crafter's craft sound, in place of the default button click. */
    public static void playClickSound() {
        Minecraft.getInstance().getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.CRAFTER_CRAFT, 1.0F));
    }
}
