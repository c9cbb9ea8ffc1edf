// Stand-in for Minecraft's ItemGroup: a creative tab whose entries come from its collector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7914 entryCollector;

    private class_1761(class_7914 entryCollector) {
        this.entryCollector = entryCollector;
    }

    public Collection<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public static class class_7913 {
        private class_7914 entryCollector;

        /**
         * The icon is dropped here, while Minecraft's builder keeps it for the tab.
         */
        public class_7913 method_47320(Supplier<class_1799> icon) {
            return this;
        }

        /**
         * The display name is dropped here, while Minecraft's builder keeps it.
         */
        public class_7913 method_47321(class_2561 displayName) {
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(entryCollector);
        }
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_8128 {
    }
}
