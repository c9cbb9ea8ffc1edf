// Stand-in for Minecraft's BlockState: a block with a value for each of its properties.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        // A property the block lacks gives null here, where Minecraft throws.
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        // A property the block lacks is added here, where Minecraft throws.
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }
}
