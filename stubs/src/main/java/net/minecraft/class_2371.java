package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

/** Stand-in for Minecraft's {@code DefaultedList} (not the game's code): a fixed-size list. */
public final class class_2371<E> extends AbstractList<E> {

    private final Object[] elements;

    private class_2371(Object[] elements) {
        this.elements = elements;
    }

    /** ofSize: {@code size} entries, each {@code defaultValue}. */
    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        Object[] elements = new Object[size];
        Arrays.fill(elements, defaultValue);
        return new class_2371<>(elements);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    @SuppressWarnings("unchecked")
    public E set(int index, E element) {
        E previous = (E) elements[index];
        elements[index] = element;
        return previous;
    }

    @Override
    public int size() {
        return elements.length;
    }
}
