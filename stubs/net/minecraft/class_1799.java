// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return item == null ? 64 : item.method_7882();
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        count -= taken;
        return new class_1799(item, taken);
    }

    /**
     * Copies item and count only, while Minecraft also copies components and gives the empty stack
     * for an empty one.
     */
    public class_1799 method_7972() {
        return new class_1799(item, count);
    }
}
