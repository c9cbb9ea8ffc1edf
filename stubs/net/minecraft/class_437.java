// Stand-in for Minecraft's Screen: its size and widgets; nothing is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        // A fresh measurer is made on each init, where Minecraft uses the client's text renderer.
        field_22793 = new class_327();
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public List<class_339> method_25396() {
        return children;
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_37066(class_339 child) {
        children.remove(child);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /**
     * Always false here; Minecraft passes the scroll to the child under the pointer.
     */
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }
}
