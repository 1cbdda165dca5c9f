// Stand-in for Minecraft's class_4825 (start-celebrating-if-target-dead behavior), written from this mod's callers; not the real class.
package net.minecraft;

public class class_4825 {
    /** Whether a piglin whose target died stops attacking and celebrates. */
    public static boolean method_47125(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_25401);
    }
}
