// Stand-in for Minecraft's class_6054 (goat AI), written from this mod's callers; not the real class.
package net.minecraft;

public class class_6054 {
    /** Whether a ramming goat may knock over armor stands. */
    public static boolean method_36285(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
