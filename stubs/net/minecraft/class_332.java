// Stand-in for Minecraft's DrawContext; rendering is not rebuilt, so nothing is drawn.
package net.minecraft;

public class class_332 {
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return x + textRenderer.method_27525(text);
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
    }
}
