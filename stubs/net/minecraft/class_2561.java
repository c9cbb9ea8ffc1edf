// Stand-in for Minecraft's Text: a message read as a plain string.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }
}
