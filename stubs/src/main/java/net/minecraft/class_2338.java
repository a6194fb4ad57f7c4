package net.minecraft;

/** Stand-in for Minecraft's {@code BlockPos} (not the game's code): a block position. */
public record class_2338(int x, int y, int z) {
}
