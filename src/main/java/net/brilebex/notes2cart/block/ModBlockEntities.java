/*
 * Holds the piano's block entity type as a static field, registered under notes2cart:piano_be and
 * built from PianoBlockEntity's constructor and ModBlocks.PIANO_BLOCK.
 */
package net.brilebex.notes2cart.block;

import net.brilebex.notes2cart.Notes2Cart;
import net.brilebex.notes2cart.block.entity.PianoBlockEntity;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final class_2591<PianoBlockEntity> PIANO_BE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(Notes2Cart.MOD_ID, "piano_be"),
            class_2591.class_2592.method_20528(PianoBlockEntity::new, ModBlocks.PIANO_BLOCK).build()
    );

    /**
     * Has no body; a call still forces class initialization, which runs the registration above.
     */
    public static void initialize() {}
}
