// Stand-in for Minecraft's class_1614 (silverfish), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1614 extends class_1314 {
    public class_1614(class_1937 level) {
        super(level);
    }

    public static class class_1615 extends class_1352 {
        public final class_1314 field_6566;

        public class_1615(class_1314 mob) {
            this.field_6566 = mob;
        }

        /** Merge-with-stone goal: whether the silverfish may hide in stone. */
        public boolean method_6264() {
            return method_64451(this.field_6566).method_64395().method_76185(class_1928.field_19388);
        }
    }

    public static class class_1616 extends class_1352 {
        public final class_1614 silverfish;

        public class_1616(class_1614 mob) {
            this.silverfish = mob;
        }

        /** Wake-up-friends goal tick: whether the waking silverfish break their stone. */
        public boolean method_6268() {
            class_1937 level = this.silverfish.method_73183();
            return method_64452(level).method_64395().method_76185(class_1928.field_19388);
        }
    }
}
