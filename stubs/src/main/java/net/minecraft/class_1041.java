package net.minecraft;

/** Stand-in for Minecraft's {@code Window} (not the game's code): its size in scaled pixels. */
public record class_1041(int scaledWidth, int scaledHeight) {

    /** getScaledWidth. */
    public int method_4486() {
        return scaledWidth;
    }

    /** getScaledHeight. */
    public int method_4502() {
        return scaledHeight;
    }
}
