// Stand-in for Minecraft's Item: its stack size and tooltip, and the item of each block.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxCount;

    public class_1792(class_1793 settings) {
        maxCount = settings.maxCount;
    }

    public int method_7882() {
        return maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    public interface class_9635 {
    }
}
