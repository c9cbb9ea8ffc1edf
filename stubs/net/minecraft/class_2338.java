// Stand-in for Minecraft's BlockPos, with the codec that sends it in packets.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2338 extends class_2382 {
    public static final class_9139<ByteBuf, class_2338> field_48404 = class_9139.method_56438(
            (pos, buf) -> buf.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260()),
            buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }
}
