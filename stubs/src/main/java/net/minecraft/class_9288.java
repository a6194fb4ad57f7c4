package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's {@code ContainerComponent} (not the game's code): stored stacks by slot. */
public final class class_9288 {

    /** DEFAULT: no stacks. */
    public static final class_9288 field_49334 = new class_9288(List.of());

    private final List<class_1799> stacks = new ArrayList<>();

    private class_9288(List<class_1799> stacks) {
        for (class_1799 stack : stacks) {
            this.stacks.add(stack.method_7972());
        }
    }

    /** Stand-in helper: a component holding copies of these stacks, slot by slot (fromStacks). */
    public static class_9288 fromStacks(List<class_1799> stacks) {
        return new class_9288(stacks);
    }

    /** copyTo: copies the stored stacks into the list, slot by slot; the other slots become empty. */
    public void method_57492(class_2371<class_1799> list) {
        for (int i = 0; i < list.size(); i++) {
            list.set(i, i < stacks.size() ? stacks.get(i).method_7972() : class_1799.field_8037);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof class_9288 that) || that.stacks.size() != stacks.size()) {
            return false;
        }
        for (int i = 0; i < stacks.size(); i++) {
            if (!class_1799.method_7973(stacks.get(i), that.stacks.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return stacks.size();
    }
}
