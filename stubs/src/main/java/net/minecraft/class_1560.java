// Stand-in for Minecraft's class_1560 (enderman), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1560 extends class_1314 implements class_5354 {
    public class_1560(class_1937 level) {
        super(level);
    }

    public static class class_1561 extends class_1352 {
        public final class_1560 field_7258;

        public class_1561(class_1560 mob) {
            this.field_7258 = mob;
        }

        /** Leave-block goal: whether the enderman may put its block down. */
        public boolean method_6264() {
            return method_64451(this.field_7258).method_64395().method_76185(class_1928.field_19388);
        }
    }

    public static class class_1563 extends class_1352 {
        public final class_1560 field_7263;

        public class_1563(class_1560 mob) {
            this.field_7263 = mob;
        }

        /** Take-block goal: whether the enderman may pick a block up. */
        public boolean method_6264() {
            return method_64451(this.field_7263).method_64395().method_76185(class_1928.field_19388);
        }
    }
}
