// Stand-in for Minecraft's class_4829 (stop-being-angry-if-target-dead behavior), written from this mod's callers; not the real class.
package net.minecraft;

public class class_4829 {
    /** Whether a piglin whose target died stops being angry. */
    public static boolean method_47144(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_25401);
    }
}
