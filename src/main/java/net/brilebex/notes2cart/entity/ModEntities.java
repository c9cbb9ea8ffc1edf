/*
 * Registers one entity type for NoteBlockMinecartEntity in a static field initializer, so
 * registration happens once, when the class is first loaded.
 */
package net.brilebex.notes2cart.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    /**
     * The id is notes2cart:noteblock_minecart, and each instance is made through the entity's
     * (type, world) constructor.
     */
    public static final class_1299<NoteBlockMinecartEntity> NOTE_BLOCK_MINECART = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("notes2cart", "noteblock_minecart"),
            class_1299.class_1300.<NoteBlockMinecartEntity>method_5903(NoteBlockMinecartEntity::new, class_1311.field_17715)
                    .method_17687(0.5f, 0.5f)
                    .method_55687(0.25f)
                    .build()
    );

    // Calling this loads the class, which registers the entity type
    public static void register() {}
}
