// Stand-in for Minecraft's Util: the stand-in game's clock, which its `wait` command advances, and the browser.
package net.minecraft.util;

import java.net.URI;

public final class Util {
    /** The game starts as if it had been running for a while, as the real clock has. */
    private static long millis = 1_000_000L;

    public static long getMillis() {
        return millis;
    }

    public static void advanceMillis(long ms) {
        millis += ms;
    }

    public static OS getPlatform() {
        return OS.LINUX;
    }

    public enum OS {
        LINUX;

        public void openUri(URI uri) {
            System.out.println("open " + uri);
        }
    }
}
