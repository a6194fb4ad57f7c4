package net.minecraft;

/** Stand-in for Minecraft's {@code BlockState} (not the game's code). */
public record class_2680(class_2248 block) {

    /** getBlock. */
    public class_2248 method_26204() {
        return block;
    }
}
