package dev.cynozo.preview;

import net.minecraft.class_1735;

/**
 * State of the preview currently shown by {@link PreviewManager}: which data it
 * shows, where the panel sits next to the clicked slot, and how big it is.
 * Slot layout is given in panel-local (pre-scale) pixels on an 18px grid.
 */
public final class ActivePreview {

    /** Panel-local pixel footprint of a container GUI, pre-scale. */
    public static final int WIDTH = 176;
    /**
     * 71 is SLOT_ORIGIN_Y 17 plus three 18px rows (54).
     */
    public static final int HEIGHT = 71;
    public static final int SLOT_ORIGIN_X = 7;
    public static final int SLOT_ORIGIN_Y = 17;
    public static final int CELL = 18;

    public final ContainerPreview data;
    /** Screen rect {@code [minX, minY, maxX, maxY]} of the clicked slot. */
    public final int[] spawnRect;
    public int x;
    public int y;
    public float scale;

    /** The client slot the spawning right-click targeted. */
    public class_1735 sourceSlot;

    public ActivePreview(ContainerPreview data, int[] spawnRect, int x, int y, float scale) {
        this.data = data;
        this.spawnRect = spawnRect;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    /**
     * At scale 0.5 the panel is 88 x 36 (35.5 rounds up).
     */
    public int width() {
        return Math.round(WIDTH * scale);
    }

    public int height() {
        return Math.round(HEIGHT * scale);
    }

    public boolean boundsContain(int mx, int my) {
        // Half-open bounds: the pixel at x + width() is outside.
        return mx >= x && mx < x + width() && my >= y && my < y + height();
    }

    /** Panel-local slot index under the cursor, or -1 for padding/title/outside. */
    public int slotAt(int mx, int my) {
        // The scale guard prevents division by zero below.
        if (scale <= 0 || !boundsContain(mx, my)) {
            return -1;
        }
        // Example: scale 0.5 and cursor 20px right of x gives lx 40, so col (40 - 7) / 18 = 1.
        float lx = (mx - x) / scale;
        float ly = (my - y) / scale;
        if (lx < SLOT_ORIGIN_X || ly < SLOT_ORIGIN_Y) {
            return -1;
        }
        int col = (int) ((lx - SLOT_ORIGIN_X) / CELL);
        int row = (int) ((ly - SLOT_ORIGIN_Y) / CELL);
        // Limits hits to the 9x3 grid; the right and bottom padding yield col 9 or row 3 and are
        // rejected.
        if (col < 0 || col > 8 || row < 0 || row > 2) {
            return -1;
        }
        return row * 9 + col;
    }

    /** Screen rect {@code [minX, minY, maxX, maxY]} of a panel-local slot. */
    public int[] slotRect(int slot) {
        // Inverse of slotAt: slot 10 is col 1, row 1.
        int sx = x + Math.round((SLOT_ORIGIN_X + (slot % 9) * CELL) * scale);
        int sy = y + Math.round((SLOT_ORIGIN_Y + (slot / 9) * CELL) * scale);
        int size = Math.round(CELL * scale);
        return new int[] {sx, sy, sx + size, sy + size};
    }
}
