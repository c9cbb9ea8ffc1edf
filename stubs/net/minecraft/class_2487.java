// Stand-in for Minecraft's NbtCompound: values under their keys.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    final Map<String, Object> values = new HashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    /**
     * A value stored as a string throws here, while Minecraft's compound returns 0.
     */
    public int method_10550(String key) {
        return (int) values.getOrDefault(key, 0);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public String method_10558(String key) {
        return (String) values.getOrDefault(key, "");
    }
}
