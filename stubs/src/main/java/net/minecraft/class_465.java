package net.minecraft;

/**
 * Stand-in for Minecraft's {@code HandledScreen} (not the game's code): a centred background with
 * slots. A frame draws the slots' stacks and notes the hovered slot; a click picks up the hovered
 * slot's stack, or half of it with the right button.
 */
public abstract class class_465<T extends class_1703> extends class_437 {

    protected final T handler;
    /** Stand-in helper: background size (backgroundWidth, backgroundHeight). */
    protected int backgroundWidth = 176;
    protected int backgroundHeight = 166;
    /** x: left of the background. */
    protected int field_2776;
    /** y: top of the background. */
    protected int field_2800;
    /** focusedSlot: the slot under the mouse in the last frame. */
    protected class_1735 field_2787;
    /** Stand-in helper: the stack the cursor carries. */
    public class_1799 cursorStack = class_1799.field_8037;

    protected class_465(T handler) {
        this.handler = handler;
    }

    @Override
    protected void init() {
        field_2776 = (field_22789 - backgroundWidth) / 2;
        field_2800 = (field_22790 - backgroundHeight) / 2;
    }

    @Override
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        field_2787 = slotAt(mouseX, mouseY);
        for (class_1735 slot : handler.slots) {
            class_1799 stack = slot.method_7677();
            if (!stack.method_7960()) {
                context.method_51427(stack, field_2776 + slot.field_7873, field_2800 + slot.field_7872);
                context.method_51431(textRenderer, stack, field_2776 + slot.field_7873, field_2800 + slot.field_7872);
            }
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot == null || slot.method_7677().method_7960() || !cursorStack.method_7960()) {
            return false;
        }
        class_1799 stack = slot.method_7677();
        cursorStack = stack.split(button == 1 ? (stack.getCount() + 1) / 2 : stack.getCount());
        return true;
    }

    /** The hovered slot's tooltip, while the cursor carries nothing. */
    protected void drawMouseoverTooltip(class_332 context, int x, int y) {
        if (cursorStack.method_7960() && field_2787 != null && !field_2787.method_7677().method_7960()) {
            context.method_51446(textRenderer, field_2787.method_7677(), x, y);
        }
    }

    private class_1735 slotAt(double mouseX, double mouseY) {
        for (class_1735 slot : handler.slots) {
            double x = mouseX - field_2776 - slot.field_7873;
            double y = mouseY - field_2800 - slot.field_7872;
            if (x >= 0 && x < 16 && y >= 0 && y < 16) {
                return slot;
            }
        }
        return null;
    }
}
