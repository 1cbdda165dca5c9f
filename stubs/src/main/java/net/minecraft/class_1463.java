// Stand-in for Minecraft's class_1463 (rabbit), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1463 extends class_1314 {
    public class_1463(class_1937 level) {
        super(level);
    }

    public static class class_1470 extends class_1352 {
        public final class_1463 field_6863;

        public class_1470(class_1463 mob) {
            this.field_6863 = mob;
        }

        /** Raid-garden goal: whether the rabbit may eat carrot crops. */
        public boolean method_6264() {
            return method_64451(this.field_6863).method_64395().method_76185(class_1928.field_19388);
        }
    }
}
