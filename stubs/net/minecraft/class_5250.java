// Stand-in for Minecraft's MutableText: text with appended parts; style and colour are not drawn.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final StringBuilder string;

    class_5250(String string) {
        this.string = new StringBuilder(string);
    }

    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    public class_5250 method_54663(int color) {
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        string.append(text.getString());
        return this;
    }

    @Override
    public String getString() {
        return string.toString();
    }
}
