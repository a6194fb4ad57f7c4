package net.minecraft;

/** Stand-in for Minecraft's {@code DataComponentTypes} (not the game's code). */
public final class class_9334 {

    /** CONTAINER: the stacks stored in a shulker box item. */
    public static final class_9331<class_9288> field_49622 = new class_9331<>("minecraft:container");

    private class_9334() {
    }
}
