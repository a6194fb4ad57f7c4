package net.minecraft;

/** Stand-in for Minecraft's {@code ActionResult} (not the game's code). */
public enum class_1269 {
    /** SUCCESS. */
    field_5812,
    /** PASS. */
    field_5811
}
