// Stand-in for Minecraft's Inventories: each slot's stack saved as a copy.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (int slot = 0; slot < stacks.size(); slot++) {
            // Stores every slot, empty ones too; Minecraft lists only non-empty stacks.
            nbt.values.put("Slot" + slot, stacks.get(slot).method_7972());
        }
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (nbt.values.get("Slot" + slot) instanceof class_1799 stack) {
                stacks.set(slot, stack.method_7972());
            }
        }
    }
}
