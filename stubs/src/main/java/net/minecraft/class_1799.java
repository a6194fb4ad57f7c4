package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's {@code ItemStack} (not the game's code): item, count and components. */
public final class class_1799 {

    /** EMPTY. */
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** isEmpty. */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** getItem. */
    public class_1792 method_7909() {
        return item;
    }

    /** Stand-in helper: getCount, 0 when empty. */
    public int getCount() {
        return method_7960() ? 0 : count;
    }

    /** Stand-in helper: takes up to {@code amount} items off this stack into a new one (split). */
    public class_1799 split(int amount) {
        class_1799 taken = method_7972();
        taken.count = Math.min(amount, getCount());
        count -= taken.count;
        return taken;
    }

    /** copy. */
    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /** getName. */
    public class_2561 method_7964() {
        return class_2561.method_43471(item == null ? "block.minecraft.air" : item.translationKey);
    }

    /** getOrDefault: the value of a data component, or {@code fallback}. */
    @SuppressWarnings("unchecked")
    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    /** Stand-in helper: sets a data component (set). */
    public <T> class_1799 set(class_9331<T> type, T value) {
        components.put(type, value);
        return this;
    }

    /** areEqual: same item, count and components, or both empty. */
    public static boolean method_7973(class_1799 left, class_1799 right) {
        if (left.method_7960() || right.method_7960()) {
            return left.method_7960() && right.method_7960();
        }
        return left.item == right.item && left.count == right.count && left.components.equals(right.components);
    }

    @Override
    public String toString() {
        return getCount() + " " + method_7964();
    }
}
