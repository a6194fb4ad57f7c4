/*
 * Calls PreviewPositioner.position and ActivePreview.slotAt with fixed numbers, so each expected
 * array or index can be worked out by hand. The positioner cases go through the fallback order one
 * at a time.
 */
package dev.cynozo.render;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import dev.cynozo.preview.ActivePreview;

import org.junit.jupiter.api.Test;

/** The placement and hit-test rules that the panel rests on. */
class PreviewRulesTest {

    private static final int[] SLOT = {80, 20, 96, 36};

    @Test
    void positionerTriesBelowRightBelowLeftAboveRightAboveLeftThenClamps() {
        // Worked case: a 50 × 40 panel beside (100, 20) with gaps 8 and 10 lands at 100 + 8 and 20
        // + 10. A screen width of 150 pushes it left to 100 − 8 − 50 = 42. A y of 180 lifts it to
        // 180 − 10 − 40 = 130.
        assertArrayEquals(new int[] {108, 30}, PreviewPositioner.position(50, 40, 100, 20, 300, 200, 8, 10, null));
        assertArrayEquals(new int[] {42, 30}, PreviewPositioner.position(50, 40, 100, 20, 150, 200, 8, 10, null));
        assertArrayEquals(new int[] {108, 130}, PreviewPositioner.position(50, 40, 100, 180, 300, 200, 8, 10, null));
        assertArrayEquals(new int[] {42, 130}, PreviewPositioner.position(50, 40, 100, 180, 150, 200, 8, 10, null));
        // Below-right fits the screen but covers the slot.
        assertArrayEquals(new int[] {22, 20}, PreviewPositioner.position(50, 40, 80, 20, 300, 200, 8, 0, SLOT));
        // Nothing fits: the below-right spot clamped onto the screen, or 0 for a panel wider than it.
        assertArrayEquals(new int[] {50, 30}, PreviewPositioner.position(100, 40, 60, 20, 150, 200, 8, 10, null));
        // A 200-wide panel on a 150-wide screen starts at 0. In the case above, the below-right
        // spot at 68 was clamped to 150 − 100 = 50.
        assertArrayEquals(new int[] {0, 30}, PreviewPositioner.position(200, 40, 60, 20, 150, 200, 8, 10, null));
    }

    @Test
    void slotAtCoversTheGridButNotItsPadding() {
        ActivePreview preview = new ActivePreview(null, SLOT, 100, 50, 1.0f);
        // At scale 1 the grid starts 7 right and 17 below the panel's corner (100, 50). Its
        // 18-pixel cells cover x 107 to 269, excluding 269, so slot 26 at row 2, column 8 includes
        // (268, 120).
        assertEquals(0, preview.slotAt(107, 67));
        assertEquals(26, preview.slotAt(268, 120));
        assertEquals(-1, preview.slotAt(106, 67));
        assertEquals(-1, preview.slotAt(107, 66));
        assertEquals(-1, preview.slotAt(269, 100));
        assertEquals(-1, preview.slotAt(276, 80));

        ActivePreview half = new ActivePreview(null, SLOT, 100, 50, 0.5f);
        // At scale 0.5 the grid starts at (103.5, 58.5) with 9-pixel cells. Slot 10 spans 112.5 to
        // 121.5 across, while x 187 lies past the grid's end at 184.5.
        assertEquals(10, half.slotAt(113, 68));
        assertEquals(-1, half.slotAt(187, 60));
    }
}
