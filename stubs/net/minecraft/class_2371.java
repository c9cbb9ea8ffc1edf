// Stand-in for Minecraft's DefaultedList: a fixed-size list whose cleared entries go back to a default.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private class_2371(int size, E defaultValue) {
        this.list = new ArrayList<>(Collections.nCopies(size, defaultValue));
        this.defaultValue = defaultValue;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return new class_2371<>(size, defaultValue);
    }

    public E getFirst() {
        return get(0);
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    /**
     * Accepts null, which Minecraft's list rejects.
     */
    @Override
    public E set(int index, E element) {
        return list.set(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void clear() {
        Collections.fill(list, defaultValue);
    }
}
