package dev.cynozo.render;

/**
 * Pure positioning math for the preview panel.
 *
 * Tooltip-style placement: try below-right of the anchor (cursor), then
 * below-left, above-right, above-left; use the first candidate that fits the
 * screen and does not overlap {@code avoidRect}. If nothing fits cleanly,
 * clamp back onto the screen.
 */
public final class PreviewPositioner {

    private PreviewPositioner() {
    }

    /**
     * @return {@code new int[]{x, y}} top-left of the panel.
     */
    public static int[] position(int width, int height, int anchorX, int anchorY,
                                 int screenW, int screenH, int offsetX, int offsetY,
                                 int[] avoidRect) {
        // Candidates are tried in this order of preference. The left variants subtract width, so
        // the panel's right edge sits offsetX left of the anchor: anchorX 300, offsetX 12, width
        // 176 gives x 112 and right edge 288.
        int[][] candidates = {
                {anchorX + offsetX, anchorY + offsetY},                       // below-right
                {anchorX - offsetX - width, anchorY + offsetY},               // below-left
                {anchorX + offsetX, anchorY - offsetY - height},              // above-right
                {anchorX - offsetX - width, anchorY - offsetY - height}       // above-left
        };

        for (int[] c : candidates) {
            if (!fits(c[0], c[1], width, height, screenW, screenH)) {
                continue;
            }
            if (avoidRect != null && intersects(c[0], c[1], width, height, avoidRect)) {
                continue;
            }
            return c;
        }

        // This fallback ignores avoidRect. The inner Math.max keeps the upper bound at least 0, so
        // a panel larger than the screen pins to 0 instead of going negative.
        int x = clamp(anchorX + offsetX, 0, Math.max(0, screenW - width));
        int y = clamp(anchorY + offsetY, 0, Math.max(0, screenH - height));
        return new int[]{x, y};
    }

    private static boolean fits(int x, int y, int width, int height, int screenW, int screenH) {
        // A panel whose edge exactly touches the screen border still counts as fitting.
        return x >= 0 && y >= 0 && x + width <= screenW && y + height <= screenH;
    }

    private static boolean intersects(int x, int y, int width, int height, int[] rect) {
        // rect = {x1, y1, x2, y2} exclusive on right/bottom
        return x < rect[2] && x + width > rect[0]
                && y < rect[3] && y + height > rect[1];
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
