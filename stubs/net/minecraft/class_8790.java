// Stand-in for Minecraft's RecipeExporter: takes each recipe, as JSON.
package net.minecraft;

public interface class_8790 {
    /**
     * Minecraft passes recipe objects here, not JSON text.
     */
    void method_53819(class_2960 id, String recipe);

    static String item(class_1935 item) {
        return "{\"item\":\"" + class_7923.field_41178.method_10221(item.method_8389()) + "\"}";
    }

    static String result(class_1935 item, int count) {
        return "{\"id\":\"" + class_7923.field_41178.method_10221(item.method_8389()) + "\",\"count\":" + count + "}";
    }
}
