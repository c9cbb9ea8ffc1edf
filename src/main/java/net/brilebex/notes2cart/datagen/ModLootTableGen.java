/*
 * Generates the piano block's loot table during data generation by passing ModBlocks.PIANO_BLOCK
 * to method_46025 inside method_10379, which Fabric's block loot table provider invokes.
 */
package net.brilebex.notes2cart.datagen;

import java.util.concurrent.CompletableFuture;

import net.brilebex.notes2cart.block.ModBlocks;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_7225;

public class ModLootTableGen extends FabricBlockLootTableProvider {
    public ModLootTableGen(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        method_46025(ModBlocks.PIANO_BLOCK);
    }
}
