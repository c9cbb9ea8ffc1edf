// Stand-in for Minecraft's Direction: the four horizontal directions.
package net.minecraft;

public enum class_2350 {
    field_11043("north", 2, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", 1, -1, 0),
    field_11034("east", 3, 1, 0);

    private final String name;
    private final int horizontal;
    private final int offsetX;
    private final int offsetZ;

    class_2350(String name, int horizontal, int offsetX, int offsetZ) {
        this.name = name;
        this.horizontal = horizontal;
        this.offsetX = offsetX;
        this.offsetZ = offsetZ;
    }

    public int method_10148() {
        return offsetX;
    }

    public int method_10165() {
        return offsetZ;
    }

    public float method_10144() {
        return horizontal * 90;
    }

    public static class_2350 method_10150(double yaw) {
        int horizontal = (int) Math.floor(yaw / 90 + 0.5) & 3;
        for (class_2350 direction : values()) {
            if (direction.horizontal == horizontal) {
                return direction;
            }
        }
        return null;
    }

    public static class_2350 method_10168(String name) {
        for (class_2350 direction : values()) {
            if (direction.name.equals(name)) {
                return direction;
            }
        }
        return null;
    }
}
