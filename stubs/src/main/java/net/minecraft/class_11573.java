// Stand-in for Minecraft's class_11573 (copper golem), written from this mod's callers; not the real class.
package net.minecraft;

public class class_11573 extends class_1314 {
    public class_11573(class_1937 level) {
        super(level);
    }

    /** Whether the copper golem drops its leash. */
    public boolean method_72473(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19393);
    }
}
