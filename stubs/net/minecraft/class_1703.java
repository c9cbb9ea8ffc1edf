// Stand-in for Minecraft's ScreenHandler: slots over inventories, and moving a stack into a range of them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    public class_3917<?> method_17358() {
        return type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    /**
     * Matches stacks by item alone and asks no slot what it accepts or holds, while Minecraft also
     * compares components and checks each slot's limits.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        int before = stack.method_7947();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = start; i < end && !stack.method_7960(); i++) {
                class_1735 slot = field_7761.get(fromLast ? start + end - 1 - i : i);
                class_1799 held = slot.method_7677();
                if (pass == 0 && !held.method_7960() && held.method_7909() == stack.method_7909()) {
                    int moved = Math.min(stack.method_7947(), held.method_7914() - held.method_7947());
                    held.method_7939(held.method_7947() + moved);
                    stack.method_7934(moved);
                    slot.method_7668();
                } else if (pass == 1 && held.method_7960()) {
                    slot.method_53512(stack.method_7971(stack.method_7914()));
                }
            }
        }
        return stack.method_7947() != before;
    }
}
