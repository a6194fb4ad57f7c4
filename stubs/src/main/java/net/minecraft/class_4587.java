package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for Minecraft's {@code MatrixStack} (not the game's code): a stack of 2D transforms
 * (scale, then translation) that places what the DrawContext draws on the screen.
 */
public final class class_4587 {

    /** Each entry is {scaleX, scaleY, translateX, translateY, translateZ}. */
    private final Deque<float[]> entries = new ArrayDeque<>();

    public class_4587() {
        entries.push(new float[] {1, 1, 0, 0, 0});
    }

    /** push. */
    public void method_22903() {
        entries.push(entries.peek().clone());
    }

    /** pop. */
    public void method_22909() {
        entries.pop();
    }

    /** translate, in the current (scaled) frame. */
    public void method_46416(float x, float y, float z) {
        float[] top = entries.peek();
        top[2] += top[0] * x;
        top[3] += top[1] * y;
        top[4] += z;
    }

    /** scale. */
    public void method_22905(float x, float y, float z) {
        float[] top = entries.peek();
        top[0] *= x;
        top[1] *= y;
    }

    /** Stand-in helper: the screen position of the point (x, y) drawn now. */
    public float[] apply(float x, float y) {
        float[] top = entries.peek();
        return new float[] {top[2] + top[0] * x, top[3] + top[1] * y};
    }

    /** Stand-in helper: the current horizontal scale. */
    public float scale() {
        return entries.peek()[0];
    }
}
