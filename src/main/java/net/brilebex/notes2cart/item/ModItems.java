/*
 * Registers the note block minecart item in the notes2cart namespace when the class loads. The
 * item is an anonymous subclass that adds a fixed hint line to its tooltip before the lines its
 * superclass adds.
 */
package net.brilebex.notes2cart.item;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 NOTEBLOCK_MINECART = register(
            "noteblock_minecart",
            new class_1792(new class_1792.class_1793().method_7889(64)) {
                @Override
                public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
                    // Added first, so the hint shows above anything super.method_7851 appends.
                    tooltip.add(class_2561.method_43470("Pair up with Piano Block to play music!")
                            .method_54663(0xFFA0A0A0));
                    super.method_7851(stack, context, tooltip, type);

                }
            }
    );


    /**
     * Prefixes the id with the notes2cart namespace and returns the registered item, so it can be
     * stored in a static field.
     */
    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("notes2cart", id), item);
    }
    /**
     * Empty: calling it loads the class so the static registration above has run.
     */
    public static void init() {}
}
