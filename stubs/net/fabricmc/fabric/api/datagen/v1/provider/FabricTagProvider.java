// Stand-in for Fabric API's FabricTagProvider: writes each tag that configure builds.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> implements class_2405 {
    private final class_2378<T> registry;
    private final String directory;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();

    protected FabricTagProvider(class_2378<T> registry, String directory, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.registry = registry;
        this.directory = directory;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return builders.computeIfAbsent(tag, key -> new FabricTagBuilder());
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenAccept(lookup -> {
            method_10514(lookup);
            // Every collected value is written as it is, whereas Minecraft's tag provider fails on
            // references missing from the registry.
            builders.forEach((tag, builder) -> writer.method_43346(
                    Path.of("data", tag.id().namespace(), "tags", directory, tag.id().path() + ".json"),
                    ("{\"values\":[" + String.join(",", builder.values) + "]}").getBytes(StandardCharsets.UTF_8)));
        });
    }

    public final class FabricTagBuilder {
        private final List<String> values = new ArrayList<>();

        public FabricTagBuilder add(T element) {
            values.add("\"" + registry.method_10221(element) + "\"");
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(class_7923.field_41175, "block", registriesFuture);
        }
    }
}
