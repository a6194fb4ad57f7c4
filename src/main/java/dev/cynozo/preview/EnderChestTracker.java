package dev.cynozo.preview;

import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2336;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_3917;

/**
 * Records ender chest contents whenever one is actually opened through the
 * normal client flow, using the server's content-sync packets for the
 * opened screen.
 *
 * <p>Only one last-good snapshot is kept in memory for the session.
 */
public final class EnderChestTracker {

    public static final int SLOT_COUNT = 27;

    /** How long after an ender-chest click a fresh screen open still counts. */
    private static final long CLICK_WINDOW_MS = 1000L;

    /**
     * The single last-good snapshot, updated in place by both packet handlers.
     */
    private static final class_2371<class_1799> CONTENTS =
            class_2371.method_10213(SLOT_COUNT, class_1799.field_8037);

    /**
     * Never-clicked sentinel. Half of MIN_VALUE keeps now - sentinel from overflowing; with
     * MIN_VALUE itself the difference would wrap negative and pass the window check.
     */
    private static long lastEnderChestClick = Long.MIN_VALUE / 2;
    /**
     * -1 means no ender chest screen is being tracked.
     */
    private static int activeSyncId = -1;
    /**
     * Once true it stays true for the session; nothing here resets it.
     */
    private static boolean available;

    private EnderChestTracker() {
    }

    /** Called on a client block-interact; arms the tracker for ender chest clicks. */
    public static void onBlockInteraction(class_2338 pos) {
        class_310 client = class_310.method_1551();
        class_1937 world = client.field_1687;
        // With no world loaded the click cannot be resolved and the tracker is disarmed.
        if (world != null && world.method_8320(pos).method_26204() instanceof class_2336) {
            lastEnderChestClick = class_156.method_658();
        } else {
            lastEnderChestClick = Long.MIN_VALUE / 2;
        }
    }

    /** Called when the server opens a screen; adopts it as the known ender chest. */
    public static void onScreenOpen(int syncId, class_3917<?> screenHandlerType) {
        long now = class_156.method_658();
        // Needs both the matching screen type and a click within the window, e.g. click at t=5000
        // and open at t=5800 is adopted (800 <= 1000).
        if (screenHandlerType == class_3917.field_17326 && now - lastEnderChestClick <= CLICK_WINDOW_MS) {
            activeSyncId = syncId;
        } else {
            // Another screen replaced the ender chest; its packets must not be recorded.
            activeSyncId = -1;
        }
        // Only the screen opened immediately after the right click can be an
        // ender chest; any other container opening disarms the tracker.
        lastEnderChestClick = Long.MIN_VALUE / 2;
    }

    /** Called on a full inventory sync packet; stores contents of the known ender chest. */
    public static void onContentPacket(int syncId, List<class_1799> contents) {
        // Sync id 0 is never recorded as full contents, even if adopted.
        if (syncId != activeSyncId || syncId == 0) {
            return;
        }
        for (int i = 0; i < SLOT_COUNT; i++) {
            // Entries past 27 are ignored; a shorter list leaves the remaining slots empty.
            CONTENTS.set(i, i < contents.size() ? contents.get(i).method_7972() : class_1799.field_8037);
        }
        available = true;
    }

    /** Called on a single-slot sync packet; stores the slot of the known ender chest. */
    public static void onSlotUpdate(int syncId, int slot, class_1799 stack) {
        // Out-of-range slots of the tracked screen are ignored.
        if (syncId != activeSyncId || slot < 0 || slot >= SLOT_COUNT) {
            return;
        }
        // A null stack is stored as empty.
        CONTENTS.set(slot, stack == null ? class_1799.field_8037 : stack.method_7972());
        available = true;
    }

    public static boolean isAvailable() {
        return available;
    }

    public static class_2371<class_1799> getContents() {
        return CONTENTS;
    }
}
