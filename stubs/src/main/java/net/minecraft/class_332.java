package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's {@code DrawContext} (not the game's code). Nothing is rendered: each
 * call is recorded at the screen position and scale that the matrix stack gives it.
 */
public final class class_332 {

    /** One recorded call: what was drawn, and its top-left and scale on the screen. */
    public record Call(String kind, String what, float x, float y, float scale) {

        @Override
        public String toString() {
            return String.format("%-8s %-32s at (%s, %s)%s", kind, what, number(x), number(y),
                    scale == 1 ? "" : " scale " + number(scale));
        }

        private static String number(float value) {
            return value % 1 == 0 ? Integer.toString((int) value) : Float.toString(value);
        }
    }

    private final class_4587 matrices = new class_4587();
    private final List<Call> calls = new ArrayList<>();

    /** getMatrices. */
    public class_4587 method_51448() {
        return matrices;
    }

    /** drawTexture: a {@code width} x {@code height} region of the texture at (x, y). */
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        record("texture", texture + " " + width + "x" + height, x, y);
    }

    /** drawText: returns the x after the text. */
    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        record("text", String.format("\"%s\" #%08X", text, color), x, y);
        return x + renderer.method_27525(text);
    }

    /** drawItem: the item's 16x16 icon. */
    public void method_51427(class_1799 stack, int x, int y) {
        record("item", stack.method_7964().getString(), x, y);
    }

    /** drawItemInSlot: the count of a stack of more than one item. */
    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        if (stack.getCount() != 1) {
            record("count", Integer.toString(stack.getCount()), x, y);
        }
    }

    /** fill: the rectangle from (x1, y1) to (x2, y2), exclusive. */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", String.format("%dx%d #%08X", x2 - x1, y2 - y1, color), x1, y1);
    }

    /** drawItemTooltip: the stack's name at the cursor. */
    public void method_51446(class_327 renderer, class_1799 stack, int x, int y) {
        record("tooltip", "\"" + stack.method_7964() + "\"", x, y);
    }

    /** Stand-in helper: every call recorded so far, in order. */
    public List<Call> calls() {
        return calls;
    }

    private void record(String kind, String what, float x, float y) {
        float[] at = matrices.apply(x, y);
        calls.add(new Call(kind, what, at[0], at[1], matrices.scale()));
    }
}
