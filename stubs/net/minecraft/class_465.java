// Stand-in for Minecraft's HandledScreen: a screen over a screen handler, centred on its background.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25267;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        // Handler and inventory are dropped; Minecraft stores both on the screen.
        super(title);
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
