/*
 * Creates the piano block with its settings and registers it, together with a class_1747 wrapping
 * it, under one notes2cart id. The static field does this work when the class is first
 * initialized.
 */
package net.brilebex.notes2cart.block;

import net.brilebex.notes2cart.Notes2Cart;
import net.brilebex.notes2cart.block.custom.PianoBlock;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final class_2248 PIANO_BLOCK = register("piano_block",
            new PianoBlock(class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16023)
                    .method_51368(class_2766.field_12653)
                    .method_29292()
                    .method_9629(2.0f, 3.0f)
                    .method_9626(class_2498.field_11544)));

    /**
     * Puts the block into class_7923.field_41175 and a new class_1747 for it into
     * class_7923.field_41178, both under notes2cart:<name>. It returns the same block so the field
     * can hold it; "piano_block" gives notes2cart:piano_block.
     */
    private static class_2248 register(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655(Notes2Cart.MOD_ID, name), block);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Notes2Cart.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    /**
     * Empty body; a call only forces class initialization, so PIANO_BLOCK gets registered.
     */
    public static void init() {

    }
}
