package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's {@code ScreenHandler} (not the game's code): a screen's slots. */
public class class_1703 {

    /** Stand-in helper: slots. */
    public final List<class_1735> slots = new ArrayList<>();

    /**
     * Stand-in helper: the player's 27 main inventory slots from (left, top), then the 9 hotbar
     * slots 58 pixels lower, as the game's screens lay them out (addPlayerSlots).
     */
    public class_1703 addPlayerSlots(List<class_1799> inventory, int left, int top) {
        for (int i = 0; i < 36; i++) {
            // Inventory entries 9 to 35 are the main rows, 0 to 8 the hotbar.
            int row = i / 9;
            slots.add(new class_1735(inventory, (i + 9) % 36, left + i % 9 * 18, top + row * 18 + (row == 3 ? 4 : 0)));
        }
        return this;
    }
}
