package net.minecraft;

/**
 * Stand-in for Minecraft's {@code TextRenderer} (not the game's code): measures text in a plain
 * font of 6 pixels a character (5 for the glyph, 1 between glyphs).
 */
public final class class_327 {

    /** getWidth. */
    public int method_27525(class_2561 text) {
        return text.getString().length() * 6;
    }
}
