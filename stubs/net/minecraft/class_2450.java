// Stand-in for Minecraft's ShapelessRecipeJsonBuilder: ingredients and a result, written as JSON.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2450 {
    private final class_1935 output;
    private final int count;
    private final List<String> inputs = new ArrayList<>();

    private class_2450(class_1935 output, int count) {
        this.output = output;
        this.count = count;
    }

    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) {
        return new class_2450(output, count);
    }

    public class_2450 method_10454(class_1935 input) {
        inputs.add(class_8790.item(input));
        return this;
    }

    /**
     * The criterion is dropped, while Minecraft keeps it and throws when offering a recipe that
     * has none.
     */
    public class_2450 method_10442(String name, class_175 criterion) {
        return this;
    }

    public void method_17972(class_8790 exporter, class_2960 id) {
        exporter.method_53819(id, "{\"type\":\"minecraft:crafting_shapeless\",\"ingredients\":[" + String.join(",", inputs)
                + "],\"result\":" + class_8790.result(output, count) + "}");
    }
}
