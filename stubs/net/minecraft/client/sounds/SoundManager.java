// Stand-in for Minecraft's sound manager: it prints the id of each sound played.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public void play(SimpleSoundInstance sound) {
        System.out.println("sound " + sound.sound().location());
    }
}
