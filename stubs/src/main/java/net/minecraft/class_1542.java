// Stand-in for Minecraft's class_1542 (item entity), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1542(class_1937 level) {
        super(level);
    }

    /** Whether the damage caused in this level destroys the item. */
    public boolean method_64397(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
