package dev.cynozo.preview;

import dev.cynozo.CynoZoClient;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Extracts a shulker box's item contents from its stack without opening the
 * shulker GUI. Contents travel with the item in the
 * {@link class_9334#field_49622} data component (a {@link class_9288});
 * this read-only view never mutates the shulker.
 */
public final class ShulkerPreview {

    public static final int SLOT_COUNT = 27;

    private ShulkerPreview() {
    }

    /**
     * Reads the 27 stored stacks of a shulker. Missing/empty components yield 27
     * empty slots. The input stack is never modified.
     */
    public static class_2371<class_1799> readContents(class_1799 stack) {
        // Prefilled with 27 empty stacks, so callers always get 27 entries whatever the component
        // holds.
        class_2371<class_1799> slots = class_2371.method_10213(SLOT_COUNT, class_1799.field_8037);
        try {
            // With the default argument and the identity check below, a stack without the
            // component leaves all slots empty.
            class_9288 contents = stack.method_57825(class_9334.field_49622, class_9288.field_49334);
            if (contents != null && contents != class_9288.field_49334) {
                contents.method_57492(slots);
            }
        } catch (Throwable t) {
            // On failure the list is still returned with its 27 entries, as far as it was filled.
            CynoZoClient.LOGGER.debug("[Inventory Preview] Failed to read shulker contents: {}", t.toString());
        }
        return slots;
    }
}
