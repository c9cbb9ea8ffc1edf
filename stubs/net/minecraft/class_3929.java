// Stand-in for Minecraft's HandledScreens: the screen made for each screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    public static <M extends class_1703> void open(M handler, class_310 client, class_2561 title) {
        // A type with no registered screen throws here; Minecraft instead logs a warning and opens
        // nothing.
        class_3930<M, ?> provider = (class_3930<M, ?>) PROVIDERS.get(handler.method_17358());
        client.method_1507(provider.create(handler, client.field_1724.method_31548(), title));
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
