/*
 * Registers a creative item group under notes2cart:note2cart_item, built with the Fabric builder.
 * Its icon is a stack of class_2246.field_10179 and its title comes from a translation key. Its
 * entries are the note block minecart item followed by the piano block.
 */
package net.brilebex.notes2cart.item;

import net.brilebex.notes2cart.block.ModBlocks;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroup {
    public static final class_1761 ITEM_GROUP = class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("notes2cart", "note2cart_item"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(class_2246.field_10179))
                    .method_47321(class_2561.method_43471("itemgroup.note2cart.item_group"))
                    .method_47317((displayContext, entries) -> {
                        // The lambda reads the ModItems and ModBlocks fields only when entries are
                        // collected, not when the group is registered.
                        entries.method_45421(ModItems.NOTEBLOCK_MINECART);
                        entries.method_45421(ModBlocks.PIANO_BLOCK);
                    })
                    .method_47324());
    /**
     * Empty: calling it only loads the class, which runs the static registration above.
     */
    public static void register() {}
}
