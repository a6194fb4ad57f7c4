package net.minecraft;

/** Stand-in for Minecraft's {@code OpenScreenS2CPacket} (not the game's code). */
public record class_3944(int syncId, class_3917<?> type) {

    /** getSyncId. */
    public int method_17592() {
        return syncId;
    }

    /** getScreenHandlerType. */
    public class_3917<?> method_17593() {
        return type;
    }
}
