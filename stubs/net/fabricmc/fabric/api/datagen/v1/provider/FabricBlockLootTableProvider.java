// Stand-in for Fabric API's FabricBlockLootTableProvider: writes the loot table of each block that generate gives a drop.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

public abstract class FabricBlockLootTableProvider implements class_2405 {
    private final List<class_2248> dropsItself = new ArrayList<>();

    /**
     * Both arguments are ignored here.
     */
    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
    }

    public abstract void method_10379();

    public void method_46025(class_2248 block) {
        dropsItself.add(block);
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        method_10379();
        for (class_2248 block : dropsItself) {
            class_2960 id = class_7923.field_41175.method_10221(block);
            // The table written lacks the survives_explosion condition that Minecraft's self-drop
            // tables carry.
            writer.method_43346(Path.of("data", id.namespace(), "loot_table", "blocks", id.path() + ".json"),
                    ("{\"type\":\"minecraft:block\",\"pools\":[{\"rolls\":1,\"entries\":[{\"type\":\"minecraft:item\",\"name\":\""
                            + class_7923.field_41178.method_10221(block.method_8389()) + "\"}]}]}").getBytes(StandardCharsets.UTF_8));
        }
        return CompletableFuture.completedFuture(null);
    }
}
