// Stand-in for Minecraft's MinecartEntityRenderer, drawn from a model layer; rendering is not rebuilt.
package net.minecraft;

public class class_925<T extends class_1688> extends class_897<T> {
    public class_925(class_5617.class_5618 ctx, class_5601 layer) {
        super(ctx);
    }
}
