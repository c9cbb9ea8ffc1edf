/*
 * Data generator that adds the piano block to two block tags, class_3481.field_33715 and
 * class_3481.field_33718, through Fabric's block tag provider. The tags are produced when the
 * generator calls method_10514 with the registry lookup.
 */
package net.brilebex.notes2cart.datagen;

import java.util.concurrent.CompletableFuture;

import net.brilebex.notes2cart.block.ModBlocks;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

public class ModBlockTagGen extends FabricTagProvider.BlockTagProvider {
    public ModBlockTagGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        getOrCreateTagBuilder(class_3481.field_33715)
                .add(ModBlocks.PIANO_BLOCK);

        getOrCreateTagBuilder(class_3481.field_33718)
                .add(ModBlocks.PIANO_BLOCK);
    }
}
