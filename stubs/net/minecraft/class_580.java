// Stand-in for Minecraft's MinecartEntityModel; models are not rebuilt.
package net.minecraft;

public class class_580 {
    public static class_5607 method_32020() {
        return new class_5607();
    }
}
