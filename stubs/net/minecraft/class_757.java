// Stand-in for Minecraft's GameRenderer; rendering is not rebuilt, so it has no shaders.
package net.minecraft;

public class class_757 {
    public static class_5944 method_34542() {
        return null;
    }
}
