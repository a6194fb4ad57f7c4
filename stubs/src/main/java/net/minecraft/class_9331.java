package net.minecraft;

/** Stand-in for Minecraft's {@code ComponentType} (not the game's code): the key of a data component. */
public record class_9331<T>(String id) {
}
