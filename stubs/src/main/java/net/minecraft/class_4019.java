// Stand-in for Minecraft's class_4019 (fox), written from this mod's callers; not the real class.
package net.minecraft;

public class class_4019 extends class_1314 {
    public class_4019(class_1937 level) {
        super(level);
    }

    public static class class_4025 extends class_1352 {
        public final class_4019 field_17975;

        public class_4025(class_4019 mob) {
            this.field_17975 = mob;
        }

        /** Eat-berries goal: whether the fox picks the berries off the bush. */
        public boolean method_18307() {
            return method_64452(this.field_17975.method_73183()).method_64395().method_76185(class_1928.field_19388);
        }
    }
}
