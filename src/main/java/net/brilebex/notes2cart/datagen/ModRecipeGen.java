/*
 * Emits two crafting recipes during data generation, each saved under its own notes2cart id. A
 * class_2450 recipe gives one NOTEBLOCK_MINECART from two ingredients, and a class_2447 recipe
 * gives the piano block from a 3x3 pattern.
 */
package net.brilebex.notes2cart.datagen;

import java.util.concurrent.CompletableFuture;

import net.brilebex.notes2cart.Notes2Cart;
import net.brilebex.notes2cart.block.ModBlocks;
import net.brilebex.notes2cart.item.ModItems;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2447;
import net.minecraft.class_2450;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7800;
import net.minecraft.class_8790;

public class ModRecipeGen extends FabricRecipeProvider {
    public ModRecipeGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    public void method_10419(class_8790 recipeExporter) {
        // Each ingredient is listed once, so one class_2246.field_10179 plus one
        // class_1802.field_8045 gives one cart; the method_10442 criterion is keyed on
        // class_1802.field_8045.
        class_2450.method_10448(class_7800.field_40637, ModItems.NOTEBLOCK_MINECART, 1)
                .method_10454(class_2246.field_10179)
                .method_10454(class_1802.field_8045)
                .method_10442(method_32807(class_1802.field_8045), method_10426(class_1802.field_8045))
                .method_17972(recipeExporter, class_2960.method_60655(Notes2Cart.MOD_ID, "noteblock_minecart"));

        // Rows NNN/NIN/NNN mean eight class_2246.field_10179 around one class_2246.field_10085 in
        // the middle; every letter used in the rows needs a method_10434 key.
        class_2447.method_10437(class_7800.field_40642, ModBlocks.PIANO_BLOCK)
                .method_10439("NNN")
                .method_10439("NIN")
                .method_10439("NNN")
                .method_10434('I', class_2246.field_10085)
                .method_10434('N', class_2246.field_10179)
                .method_10429(method_32807(class_2246.field_10179), method_10426(class_2246.field_10179))
                .method_17972(recipeExporter, class_2960.method_60655(Notes2Cart.MOD_ID, "piano_block"));
    }

}
