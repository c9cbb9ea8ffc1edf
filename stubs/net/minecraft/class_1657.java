// Stand-in for Minecraft's PlayerEntity: inventory, game mode, reach, chat and the open screen handler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    public boolean creative;
    public final List<class_2561> messages = new ArrayList<>();

    protected class_1657(class_1937 world) {
        super(null, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_7337() {
        return creative;
    }

    public boolean method_56093(class_2338 pos, double extra) {
        // Measures from the entity's position to the block's centre with a fixed 4.5 or 5 range,
        // while Minecraft measures from the eyes to the block's box and takes the range from an
        // attribute.
        double range = (creative ? 5 : 4.5) + extra;
        class_243 at = method_19538();
        double x = pos.method_10263() + 0.5 - at.field_1352;
        double y = pos.method_10264() + 0.5 - at.field_1351;
        double z = pos.method_10260() + 0.5 - at.field_1350;
        return x * x + y * y + z * z < range * range;
    }

    public void method_43496(class_2561 message) {
        messages.add(message);
    }

    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }
}
