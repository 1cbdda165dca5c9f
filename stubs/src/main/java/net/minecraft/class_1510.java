// Stand-in for Minecraft's class_1510 (ender dragon), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1510 extends class_1308 {
    public class_1510(class_1937 level) {
        super(level);
    }

    /** Whether the dragon breaks the blocks it flies through. */
    public boolean method_6821(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
