package net.minecraft;

/** Stand-in for Minecraft's {@code ScreenHandlerType} (not the game's code). */
public final class class_3917<T extends class_1703> {

    /** GENERIC_9X3: a single chest, or an ender chest. */
    public static final class_3917<class_1703> field_17326 = new class_3917<>();
    /** GENERIC_9X6: a double chest. */
    public static final class_3917<class_1703> field_17327 = new class_3917<>();
}
