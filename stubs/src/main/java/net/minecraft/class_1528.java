// Stand-in for Minecraft's class_1528 (wither), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1528 extends class_1314 {
    public class_1528(class_1937 level) {
        super(level);
    }

    /** Server AI step: whether the wither breaks the blocks around it. */
    public boolean method_5958(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
