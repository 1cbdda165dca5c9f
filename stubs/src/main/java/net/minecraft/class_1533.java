// Stand-in for Minecraft's class_1533 (item frame), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1533 extends class_9691 {
    public class_1533(class_1937 level) {
        super(level);
    }

    /** Whether the item frame drops itself when broken. */
    public boolean method_6936(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19393);
    }
}
