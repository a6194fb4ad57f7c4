package net.minecraft;

/** Stand-in for Minecraft's {@code Util} (not the game's code). */
public final class class_156 {

    private class_156() {
    }

    /** getMeasuringTimeMs: a monotonic clock in milliseconds. */
    public static long method_658() {
        return System.nanoTime() / 1_000_000L;
    }
}
