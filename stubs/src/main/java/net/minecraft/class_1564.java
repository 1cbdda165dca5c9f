// Stand-in for Minecraft's class_1564 (evoker), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1564 extends class_1314 {
    public class_1564(class_1937 level) {
        super(level);
    }

    public static class class_1568 extends class_1352 {
        public final class_1564 evoker;

        public class_1568(class_1564 mob) {
            this.evoker = mob;
        }

        /** Wololo spell goal: whether the evoker may turn blue sheep red. */
        public boolean method_6264() {
            class_3218 level = method_64451(this.evoker);
            return level.method_64395().method_76185(class_1928.field_19388);
        }
    }
}
