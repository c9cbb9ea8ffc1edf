// Stand-in for Minecraft's ServerPlayerEntity, in a game whose client shares its world and player.
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_1937 world) {
        super(world);
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        // Unlike Minecraft, the id never wraps at 100, and the client screen opens here directly
        // rather than by packet.
        field_7512 = factory.createMenu(++syncId, method_31548(), this);
        Object data = ((ExtendedScreenHandlerFactory<?>) factory).getScreenOpeningData(this);
        class_1703 clientHandler = ((ExtendedScreenHandlerType<?, ?>) field_7512.method_17358())
                .create(syncId, method_31548(), data);
        class_3929.open(clientHandler, class_310.method_1551(), factory.method_5476());
        return OptionalInt.of(syncId);
    }
}
