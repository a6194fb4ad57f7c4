package dev.cynozo.preview;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2336;
import net.minecraft.class_2480;

/**
 * Classifies an item stack by the container preview it maps to. Shulker box
 * items (every color, including the uncolored variant) map to
 * {@link #SHULKER}; ender chest block items map to {@link #ENDER_CHEST};
 * everything else (and empty/invalid stacks) maps to {@link #NONE}.
 */
public enum PreviewKind {
    NONE,
    SHULKER,
    ENDER_CHEST;

    public static PreviewKind detect(class_1799 stack) {
        // Null and empty stacks are rejected before the item is read.
        if (stack == null || stack.method_7960()) {
            return NONE;
        }
        // Only block items can map to a container kind.
        if (stack.method_7909() instanceof class_1747 blockItem) {
            class_2248 block = blockItem.method_7711();
            if (block instanceof class_2480) {
                return SHULKER;
            }
            if (block instanceof class_2336) {
                return ENDER_CHEST;
            }
        }
        return NONE;
    }
}
