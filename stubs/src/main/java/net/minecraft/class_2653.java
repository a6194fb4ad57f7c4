package net.minecraft;

/** Stand-in for Minecraft's {@code ScreenHandlerSlotUpdateS2CPacket} (not the game's code). */
public record class_2653(int syncId, int slot, class_1799 stack) {

    /** getSyncId. */
    public int method_11452() {
        return syncId;
    }

    /** getSlot. */
    public int method_11450() {
        return slot;
    }

    /** getStack. */
    public class_1799 method_11449() {
        return stack;
    }
}
