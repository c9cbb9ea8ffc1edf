// Stand-in for Minecraft's Block: its properties, default state and item.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    private final class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        defaultState = new class_2680(this, builder.values);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    /**
     * A block with no item gives null here, where Minecraft gives air.
     */
    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.get(this);
    }
}
