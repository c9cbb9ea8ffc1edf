// Stand-in for Minecraft's Blocks: the vanilla blocks this mod uses, each with its item.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10179 = register("note_block");
    public static final class_2248 field_10085 = register("iron_block");

    private static class_2248 register(String id) {
        class_2248 block = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id),
                new class_2248(class_4970.class_2251.method_9637()));
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id),
                new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
