// Stand-in for Fabric API's ExtendedScreenHandlerType: the client's handler is built from opening data sent through a codec.
package net.fabricmc.fabric.api.screenhandler.v1;

import io.netty.buffer.Unpooled;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    private final ExtendedFactory<T, D> factory;
    private final class_9139<? super class_9129, D> codec;

    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> codec) {
        this.factory = factory;
        this.codec = codec;
    }

    @SuppressWarnings("unchecked")
    public T create(int syncId, class_1661 inventory, Object data) {
        // Round-trips the data through the codec in place; Fabric API decodes it from a packet on
        // the client.
        class_9129 buf = new class_9129(Unpooled.buffer());
        codec.encode(buf, (D) data);
        return factory.create(syncId, inventory, codec.decode(buf));
    }

    public interface ExtendedFactory<T extends class_1703, D> {
        T create(int syncId, class_1661 inventory, D data);
    }
}
