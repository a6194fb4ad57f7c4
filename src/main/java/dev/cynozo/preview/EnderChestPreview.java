package dev.cynozo.preview;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;

/**
 * The client-side ender chest display model. Reads the contents captured by
 * {@link EnderChestTracker} from an ender chest the player actually opened.
 * If no such snapshot exists in the current session, 27 empty slots are
 * offered as placeholder contents.
 */
public final class EnderChestPreview {

    /**
     * One shared placeholder returned for every unavailable preview; callers must not write to it.
     */
    private static final class_2371<class_1799> UNAVAILABLE =
            class_2371.method_10213(EnderChestTracker.SLOT_COUNT, class_1799.field_8037);

    private EnderChestPreview() {
    }

    public static class_2561 title() {
        return class_2561.method_43471("container.enderchest");
    }

    /** True when {@link #contents()} reflects a real, tracked ender chest state. */
    public static boolean isAvailable() {
        return EnderChestTracker.isAvailable();
    }

    /**
     * The tracker's live list, not a snapshot.
     */
    public static class_2371<class_1799> contents() {
        return EnderChestTracker.getContents();
    }

    public static class_2371<class_1799> unavailableContents() {
        return UNAVAILABLE;
    }
}
