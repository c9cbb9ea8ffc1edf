// Stand-in for Minecraft's ShapedRecipeJsonBuilder: a pattern, its keys and a result, written as JSON.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2447 {
    private final class_1935 output;
    private final List<String> pattern = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();

    private class_2447(class_1935 output) {
        this.output = output;
    }

    public static class_2447 method_10437(class_7800 category, class_1935 output) {
        return new class_2447(output);
    }

    public class_2447 method_10439(String row) {
        pattern.add("\"" + row + "\"");
        return this;
    }

    public class_2447 method_10434(Character key, class_1935 input) {
        keys.add("\"" + key + "\":" + class_8790.item(input));
        return this;
    }

    /**
     * The criterion is dropped, while Minecraft keeps it and throws when offering a recipe that
     * has none.
     */
    public class_2447 method_10429(String name, class_175 criterion) {
        return this;
    }

    public void method_17972(class_8790 exporter, class_2960 id) {
        exporter.method_53819(id, "{\"type\":\"minecraft:crafting_shaped\",\"pattern\":[" + String.join(",", pattern)
                + "],\"key\":{" + String.join(",", keys) + "},\"result\":" + class_8790.result(output, 1) + "}");
    }
}
