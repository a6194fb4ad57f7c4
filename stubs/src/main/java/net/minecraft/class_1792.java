package net.minecraft;

/** Stand-in for Minecraft's {@code Item} (not the game's code): an item with its name key. */
public class class_1792 {

    /** Stand-in helper: the language key of the item's name. */
    public final String translationKey;

    public class_1792(String translationKey) {
        this.translationKey = translationKey;
    }
}
