// Stand-in for Minecraft's class_7298 (allay), written from this mod's callers; not the real class.
package net.minecraft;

public class class_7298 extends class_1314 {
    public class_7298(class_1937 level) {
        super(level);
    }

    /** Whether this allay wants to pick up an item. */
    public boolean method_20820(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
