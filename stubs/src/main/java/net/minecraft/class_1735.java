package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft's {@code Slot} (not the game's code): one entry of an inventory, shown at
 * (x, y) relative to the screen's left/top.
 */
public class class_1735 {

    private final List<class_1799> inventory;
    private final int index;
    /** x. */
    public final int field_7873;
    /** y. */
    public final int field_7872;

    public class_1735(List<class_1799> inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    /** getStack. */
    public class_1799 method_7677() {
        return inventory.get(index);
    }

    /** Stand-in helper: replaces the stack (setStack). */
    public void setStack(class_1799 stack) {
        inventory.set(index, stack);
    }
}
