package dev.cynozo.preview;

import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2561;

/** The display snapshot of one container: its title and 27 item slots. */
public final class ContainerPreview {

    public final class_2561 title;
    /**
     * Holds 27 entries; both factories supply 27-slot lists.
     */
    public final class_2371<class_1799> slots;
    /** True when the container is unavailable and the panel shows a placeholder. */
    public final boolean unavailable;

    public ContainerPreview(class_2561 title, class_2371<class_1799> slots, boolean unavailable) {
        this.title = title;
        this.slots = slots;
        this.unavailable = unavailable;
    }

    public static ContainerPreview shulker(class_1799 stack) {
        // Contents are read once, at spawn; later stack changes are caught by PreviewManager,
        // which closes the panel.
        return new ContainerPreview(stack.method_7964(), ShulkerPreview.readContents(stack), false);
    }

    public static ContainerPreview enderChest() {
        class_2561 title = EnderChestPreview.title();
        if (EnderChestPreview.isAvailable()) {
            // Shares the tracker's own list, so slot packets arriving while the panel is open
            // change what it draws.
            return new ContainerPreview(title, EnderChestPreview.contents(), false);
        }
        return new ContainerPreview(title, EnderChestPreview.unavailableContents(), true);
    }
}
