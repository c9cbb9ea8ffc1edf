// Stand-in for Fabric API's FabricRecipeProvider: writes each recipe that generate offers.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_175;
import net.minecraft.class_1935;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7923;
import net.minecraft.class_8790;

public abstract class FabricRecipeProvider implements class_2405 {
    protected FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
    }

    public abstract void method_10419(class_8790 exporter);

    public static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.method_10221(item.method_8389()).path();
    }

    /**
     * Ignores the item and returns a bare criterion; Minecraft builds an inventory-changed trigger
     * for it.
     */
    public static class_175 method_10426(class_1935 item) {
        return new class_175();
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        method_10419((id, recipe) -> writer.method_43346(Path.of("data", id.namespace(), "recipe", id.path() + ".json"),
                recipe.getBytes(StandardCharsets.UTF_8)));
        return CompletableFuture.completedFuture(null);
    }
}
