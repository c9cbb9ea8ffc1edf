// Stand-in for Minecraft's server, the class the example mixin targets.
package net.minecraft.server;

public class MinecraftServer {
    protected void method_3735() {
    }
}
