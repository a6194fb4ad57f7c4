package net.minecraft;

/** Stand-in for Minecraft's {@code Hand} (not the game's code). */
public enum class_1268 {
    /** MAIN_HAND. */
    field_5808,
    /** OFF_HAND. */
    field_5810
}
