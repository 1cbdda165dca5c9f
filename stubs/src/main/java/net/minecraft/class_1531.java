// Stand-in for Minecraft's class_1531 (armor stand), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1531 extends class_1309 {
    public class_1531(class_1937 level) {
        super(level);
    }

    /** Whether the damage caused by a mob in this level breaks the armor stand. */
    public boolean method_64397(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
