package net.minecraft;

/** Stand-in for Minecraft's {@code EnderChestBlock} (not the game's code). */
public class class_2336 extends class_2248 {
}
