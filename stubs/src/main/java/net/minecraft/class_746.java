package net.minecraft;

/** Stand-in for Minecraft's {@code ClientPlayerEntity} (not the game's code). */
public class class_746 {

    /** Stand-in helper: the game mode is creative. */
    public boolean creative;
    /** Stand-in helper: the 36 inventory stacks, hotbar first (getInventory). */
    public final class_2371<class_1799> inventory = class_2371.method_10213(36, class_1799.field_8037);

    /** isCreative. */
    public boolean method_7337() {
        return creative;
    }
}
