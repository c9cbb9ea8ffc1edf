// Stand-in for Fabric API's ClientPlayNetworking: sends a payload through its codec to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_8710 payload) {
        // Fabric API sends over the connection; here the server receiver runs at once.
        class_9139 codec = PayloadTypeRegistry.playC2S().codec(payload.method_56479());
        class_9129 buf = new class_9129(Unpooled.buffer());
        codec.encode(buf, payload);
        ServerPlayNetworking.receive((class_8710) codec.decode(buf), class_310.method_1551().field_1724);
    }
}
