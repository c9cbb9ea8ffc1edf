// Stand-in for Fabric API's FabricDataGenerator: the providers of its packs, run into one writer.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

public final class FabricDataGenerator {
    private final List<class_2405> providers = new ArrayList<>();
    private final class_7403 writer;

    public FabricDataGenerator(class_7403 writer) {
        this.writer = writer;
    }

    public Pack createPack() {
        return new Pack();
    }

    public void method_10315() {
        providers.forEach(provider -> provider.method_10319(writer).join());
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            // Fabric API supplies the game's registries; here each provider gets a bare anonymous
            // lookup and a fresh output.
            T provider = factory.create(new FabricDataOutput(), CompletableFuture.completedFuture(new class_7225.class_7874() {
            }));
            providers.add(provider);
            return provider;
        }

        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
