package net.brilebex.notes2cart;

import net.brilebex.notes2cart.datagen.ModBlockTagGen;
import net.brilebex.notes2cart.datagen.ModLootTableGen;
import net.brilebex.notes2cart.datagen.ModRecipeGen;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * The fabric-datagen entrypoint: the block tags, the piano's loot table and the recipes go into one pack.
 */
public class Notes2CartDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // All three providers write into this one pack. The datagen test expects five files from
        // them: two block tags, one loot table and two recipes.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModBlockTagGen::new);
        pack.addProvider(ModLootTableGen::new);
        pack.addProvider(ModRecipeGen::new);
    }
}
