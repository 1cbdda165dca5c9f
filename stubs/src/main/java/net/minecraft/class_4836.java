// Stand-in for Minecraft's class_4836 (piglin), written from this mod's callers; not the real class.
package net.minecraft;

public class class_4836 extends class_1314 {
    public class_4836(class_1937 level) {
        super(level);
    }

    /** Whether this piglin wants to pick up an item. */
    public boolean method_20820(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
