// Stand-in for Minecraft's EntityType and its builder.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static class class_1300<T extends class_1297> {
        /**
         * Factory, spawn group and sizes are ignored; Minecraft's types keep them.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>();
        }

        public class_1300<T> method_17687(float width, float height) {
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            return this;
        }

        public class_1299<T> build() {
            return new class_1299<>();
        }
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
