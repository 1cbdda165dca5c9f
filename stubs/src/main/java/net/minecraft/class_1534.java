// Stand-in for Minecraft's class_1534 (painting), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1534 extends class_9691 {
    public class_1534(class_1937 level) {
        super(level);
    }

    /** Whether the painting drops itself when broken. */
    public boolean method_6889(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19393);
    }
}
