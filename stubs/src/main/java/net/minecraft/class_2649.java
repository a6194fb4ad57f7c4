package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's {@code InventoryS2CPacket} (not the game's code): a screen's contents. */
public record class_2649(int syncId, List<class_1799> contents) {

    /** getSyncId. */
    public int method_11440() {
        return syncId;
    }

    /** getContents. */
    public List<class_1799> method_11441() {
        return contents;
    }
}
