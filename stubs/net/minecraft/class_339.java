// Stand-in for Minecraft's ClickableWidget: a widget and its message.
package net.minecraft;

public abstract class class_339 {
    private final class_2561 message;

    /**
     * Position and size are dropped here, though Minecraft's widget keeps them.
     */
    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {
        return message;
    }
}
