package dev.cynozo.render;

import dev.cynozo.config.CynoZoConfig;
import dev.cynozo.preview.ActivePreview;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

/**
 * Draws the preview panel: the vanilla single-chest GUI texture
 * ({@code generic_54.png} at UV 0,0, 176x71), the container title, the slot
 * items with their count decorations, an optional "contents unavailable"
 * notice and the hovered-slot highlight. Everything is drawn at depth
 * {@link #Z_LAYER}.
 */
public final class PreviewRenderer {

    /** Container title color. */
    public static final int TITLE_COLOR = 0xFF404040;

    /** Message color for the "contents unavailable" notice. */
    public static final int UNAVAILABLE_COLOR = 0xFF565656;

    /** Hovered-slot overlay tint. */
    public static final int HOVER_HIGHLIGHT = 0x80FFFFFF;

    /** Depth the whole panel is translated to, above the host screen. */
    public static final float Z_LAYER = 600.0f;

    /** Vanilla single-chest GUI, part of the currently selected resource pack. */
    private static final class_2960 BACKGROUND =
            class_2960.method_60655("minecraft", "textures/gui/container/generic_54.png");

    private PreviewRenderer() {
    }

    /**
     * Reads the screen's current size on every frame, so a GUI-scale or
     * window change repositions correctly, then draws the panel.
     */
    public static void render(class_332 context, class_327 textRenderer,
                              ActivePreview preview, int mouseX, int mouseY,
                              int screenWidth, int screenHeight,
                              CynoZoConfig config) {
        // This writes preview.x and preview.y in place, so the clamped position carries into later
        // frames.
        clampToScreen(preview, screenWidth, screenHeight);
        int hovered = preview.slotAt(mouseX, mouseY);
        drawPreview(context, textRenderer, preview, hovered);
        // Drawn after the panel's scaled drawing is popped, so the tooltip sits at the cursor at
        // full size.
        if (config.showTooltip && hovered >= 0 && !preview.data.slots.get(hovered).method_7960()) {
            context.method_51446(textRenderer, preview.data.slots.get(hovered), mouseX, mouseY);
        }
    }

    /** Keeps the panel fully on-screen. */
    private static void clampToScreen(ActivePreview preview, int screenWidth, int screenHeight) {
        // The inner Math.max(0, ...) pins a panel wider or taller than the screen to 0 rather than
        // a negative coordinate.
        preview.x = Math.max(0, Math.min(preview.x, Math.max(0, screenWidth - preview.width())));
        preview.y = Math.max(0, Math.min(preview.y, Math.max(0, screenHeight - preview.height())));
    }

    private static void drawPreview(class_332 context, class_327 textRenderer,
                                    ActivePreview preview, int hovered) {
        class_4587 matrices = context.method_51448();
        matrices.method_22903();

        matrices.method_46416(0.0f, 0.0f, Z_LAYER);
        // Translate, scale, then translate back, so the top-left corner stays fixed. A point 176
        // px right of preview.x lands at preview.x + 176 * scale.
        if (preview.scale != 1.0f) {
            // Scale around the panel's top-left corner.
            matrices.method_46416(preview.x, preview.y, 0.0f);
            matrices.method_22905(preview.scale, preview.scale, 1.0f);
            matrices.method_46416(-preview.x, -preview.y, 0.0f);
        }

        // The finally pairs with the push above, so a throwing item render cannot leave the
        // host screen's later drawing scaled or at Z_LAYER.
        try {
            // The 71 px height is the 17 px header plus three 18 px slot rows.
            context.method_25302(BACKGROUND, preview.x, preview.y, 0, 0,
                    ActivePreview.WIDTH, ActivePreview.HEIGHT);

            context.method_51439(textRenderer, preview.data.title,
                    preview.x + 8, preview.y + 6, TITLE_COLOR, false);

            // Empty stacks draw nothing, and their cell shows the bare texture.
            for (int slot = 0; slot < preview.data.slots.size(); slot++) {
                class_1799 stack = preview.data.slots.get(slot);
                if (!stack.method_7960()) {
                    int[] at = slotTopLeft(preview, slot);
                    context.method_51427(stack, at[0], at[1]);
                    context.method_51431(textRenderer, stack, at[0], at[1]);
                }
            }

            if (preview.data.unavailable) {
                // Centered horizontally in the middle of the slot grid.
                class_2561 message = class_2561.method_43471("cynozo.contents_unavailable");
                int messageWidth = textRenderer.method_27525(message);
                // The y value 17 + 21 = 38 lies inside the 54 px grid spanning 17 to 71. A message
                // wider than 176 px starts left of the panel.
                context.method_51439(textRenderer, message,
                        preview.x + (ActivePreview.WIDTH - messageWidth) / 2,
                        preview.y + ActivePreview.SLOT_ORIGIN_Y + 21,
                        UNAVAILABLE_COLOR, false);
            }

            if (hovered >= 0) {
                int[] at = slotTopLeft(preview, hovered);
                // The 16 px square covers the item area inside the 18 px cell.
                context.method_25294(at[0], at[1], at[0] + 16, at[1] + 16, HOVER_HIGHLIGHT);
            }
        } finally {
            matrices.method_22909();
        }
    }

    /** Absolute top-left of a slot's box in the 9-column, 18-pixel slot grid. */
    private static int[] slotTopLeft(ActivePreview preview, int slot) {
        // For example, slot 10 is column 1, row 1, which puts its box at (x + 25, y + 35).
        return new int[]{preview.x + ActivePreview.SLOT_ORIGIN_X + (slot % 9) * ActivePreview.CELL,
                preview.y + ActivePreview.SLOT_ORIGIN_Y + (slot / 9) * ActivePreview.CELL};
    }
}
