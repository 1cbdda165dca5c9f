// Stand-in for Minecraft's class_12118 (nautilus AI), written from this mod's callers; not the real class.
package net.minecraft;

public class class_12118 {
    /** Whether a charging nautilus may knock over armor stands. */
    public static boolean method_75171(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
