package net.minecraft;

/** Stand-in for Minecraft's {@code ShulkerBoxBlock} (not the game's code). */
public class class_2480 extends class_2248 {
}
