package net.minecraft;

/** Stand-in for Minecraft's {@code BlockHitResult} (not the game's code): the block aimed at. */
public record class_3965(class_2338 pos) {

    /** getBlockPos. */
    public class_2338 method_17777() {
        return pos;
    }
}
