// Stand-in for Minecraft's Vec3d: a position or a velocity.
package net.minecraft;

public class class_243 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public double method_10216() {
        return field_1352;
    }

    public double method_10214() {
        return field_1351;
    }

    public double method_10215() {
        return field_1350;
    }

    /**
     * Rounds to three decimals, while Minecraft prints each coordinate in full.
     */
    @Override
    public String toString() {
        return String.format("(%.3f, %.3f, %.3f)", field_1352, field_1351, field_1350);
    }
}
