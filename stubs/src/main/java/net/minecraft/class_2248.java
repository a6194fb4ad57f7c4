package net.minecraft;

/** Stand-in for Minecraft's {@code Block} (not the game's code); only its type is read. */
public class class_2248 {
}
