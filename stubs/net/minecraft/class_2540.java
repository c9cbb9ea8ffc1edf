// Stand-in for Minecraft's PacketByteBuf: a Netty buffer with the game's string, position and flag writers.
package net.minecraft;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;

public class class_2540 extends WrappedByteBuf {
    public class_2540(ByteBuf parent) {
        super(parent);
    }

    public class_2540 method_10814(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // Writes the length as a four-byte int, while Minecraft writes a VarInt and caps the
        // length.
        writeInt(bytes.length);
        writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        return readCharSequence(readInt(), StandardCharsets.UTF_8).toString();
    }

    public class_2540 method_10807(class_2338 pos) {
        class_2338.field_48404.encode(this, pos);
        return this;
    }

    public class_2338 method_10811() {
        return class_2338.field_48404.decode(this);
    }

    public class_2540 method_52964(boolean value) {
        writeBoolean(value);
        return this;
    }
}
