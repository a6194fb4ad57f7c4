package dev.cynozo.preview;

import dev.cynozo.CynoZoClient;
import dev.cynozo.config.CynoZoConfig;
import dev.cynozo.render.PreviewPositioner;
import dev.cynozo.render.PreviewRenderer;

import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_490;

/**
 * Owns the lifecycle of the custom preview panel for one screen: spawning on a
 * container-slot right-click and clearing on item change, screen change, or
 * disabled/creative state.
 */
public final class PreviewManager {

    private static final PreviewManager INSTANCE = new PreviewManager();

    /**
     * When non-null, trackedSlot and trackedStackSnapshot are also set; all three are assigned
     * together at spawn and dropped together by clear().
     */
    private ActivePreview active;

    /** True for the current render when the cursor hovers the panel bounds. */
    private boolean suppressTooltip;

    /**
     * Compared by identity, so any new screen instance starts with no preview.
     */
    private class_465<?> lastScreen;
    private class_1735 trackedSlot;
    private class_1799 trackedStackSnapshot;

    public static PreviewManager get() {
        return INSTANCE;
    }

    private PreviewManager() {
    }

    /** Whether the vanilla tooltip must be skipped this frame. */
    public boolean shouldSuppressTooltip() {
        return suppressTooltip;
    }

    /** Drops all preview state (any active panel and tracked slot). */
    public void clear() {
        active = null;
        trackedSlot = null;
        trackedStackSnapshot = null;
        suppressTooltip = false;
    }

    /**
     * Handles a right-click on a slot. A right-click on a previewable slot
     * (re)spawns the preview next to it and returns true; a repeat click on the
     * tracked slot dismisses it and also returns true. Otherwise the preview is
     * cleared and false is returned.
     */
    public boolean handleRightClick(class_1735 slot) {
        // An empty or missing slot also closes any open panel.
        if (slot == null || slot.method_7677().method_7960()) {
            clear();
            return false;
        }

        class_1799 stack = slot.method_7677();
        PreviewKind kind = PreviewKind.detect(stack);
        if (kind == PreviewKind.NONE) {
            clear();
            return false;
        }

        CynoZoConfig config = CynoZoConfig.get();
        // A disabled kind closes whatever panel is open, not only its own.
        if (kind == PreviewKind.SHULKER && !config.enableShulkerPreview) {
            clear();
            return false;
        }
        if (kind == PreviewKind.ENDER_CHEST && !config.enableEnderChestPreview) {
            clear();
            return false;
        }

        // Repeat right-click on the same tracked slot dismisses the panel.
        if (trackedSlot == slot && active != null) {
            clear();
            return true;
        }

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) {
            clear();
            return false;
        }
        // Checked at spawn; onScreenRender rechecks every frame in case the game mode changes.
        if (!config.showInCreative && client.field_1724.method_7337()) {
            clear();
            return false;
        }

        ContainerPreview data = kind == PreviewKind.ENDER_CHEST
                ? ContainerPreview.enderChest()
                : ContainerPreview.shulker(stack);

        // Scale is fixed at spawn; later config changes do not resize an open panel.
        float scale = config.previewScale;
        int width = Math.round(ActivePreview.WIDTH * scale);
        int height = Math.round(ActivePreview.HEIGHT * scale);
        // Slot rect is 16x16 at the slot coordinates, and the anchor sits 4px to its right: a slot
        // at (80, 20) gives [80, 20, 96, 36] and anchor (100, 20).
        int[] spawnRect = {slot.field_7873, slot.field_7872,
                slot.field_7873 + 16, slot.field_7872 + 16};
        int anchorX = spawnRect[2] + 4;
        int anchorY = spawnRect[1];
        int screenW = client.method_22683().method_4486();
        int screenH = client.method_22683().method_4502();
        int[] pos = PreviewPositioner.position(width, height, anchorX, anchorY,
                screenW, screenH, config.offsetX, config.offsetY, spawnRect);

        active = new ActivePreview(data, spawnRect, pos[0], pos[1], scale);
        active.sourceSlot = slot;
        trackedSlot = slot;
        // The slot's stack is compared against this each frame to detect item changes.
        trackedStackSnapshot = stack.method_7972();
        return true;
    }

    /**
     * Called during screen rendering. Draws the panel; clears when the item
     * changed, the screen changed, config excludes the current context, or an
     * internal error occurs. Marks the tooltip as suppressed while the cursor
     * is over the panel.
     */
    public void onScreenRender(class_465<?> screen, class_332 context, int mouseX, int mouseY,
                               class_1735 focusedSlot) {
        // Reset first so an early return or exception never carries suppression over from an
        // earlier frame.
        suppressTooltip = false;
        try {
            // New screen instance: nothing from another screen may carry over.
            if (lastScreen != screen) {
                // Clear before recording the screen so the new screen never inherits state.
                clear();
                lastScreen = screen;
            }

            class_310 client = class_310.method_1551();
            // Until load() has run, state is dropped and nothing is drawn.
            if (!CynoZoConfig.isLoaded()
                    || client.field_1724 == null || client.field_1687 == null) {
                clear();
                return;
            }
            // lastScreen is already updated, so the identity check stays current with no panel
            // open.
            if (active == null) {
                return;
            }

            CynoZoConfig config = CynoZoConfig.get();
            if (!config.showInCreative && client.field_1724.method_7337()) {
                clear();
                return;
            }

            // Only these two screen classes count as player screens.
            boolean playerScreen = screen instanceof class_490 || screen instanceof class_481;
            if (!config.showInContainerScreens && !playerScreen) {
                clear();
                return;
            }

            // Item change detection: a different item or one whose
            // components changed closes the preview instead of showing
            // stale data.
            if (trackedSlot == null || trackedStackSnapshot == null) {
                clear();
                return;
            }
            class_1799 current = trackedSlot.method_7677();
            // An emptied slot or a stack that method_7973 reports as different from the snapshot
            // closes the panel.
            if (current.method_7960()
                    || !class_1799.method_7973(current, trackedStackSnapshot)) {
                clear();
                return;
            }

            // Tooltip suppression uses the panel's scaled bounds.
            if (active.boundsContain(mouseX, mouseY)) {
                suppressTooltip = true;
            }
            PreviewRenderer.render(context, client.field_1772, active,
                    mouseX, mouseY, screen.field_22789, screen.field_22790, config);
        } catch (Throwable t) {
            // Never crash the client inside a hook: degrade to "no preview".
            CynoZoClient.LOGGER.debug(
                    "[Inventory Preview] Suppressed error while rendering preview", t);
            // Clearing stops a failing panel from retrying every frame; the next right-click can
            // spawn it again.
            clear();
        }
    }
}
