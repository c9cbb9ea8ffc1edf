// Stand-in for Minecraft's AbstractBlock: what using a block does and how it renders; its settings set nothing the stand-in reads.
package net.minecraft;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) {
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public static class class_2251 {
        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 mapColor) {
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        /**
         * In Minecraft this makes drops need the right tool; the flag is not kept here.
         */
        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            return this;
        }
    }
}
