// Stand-in for Minecraft's class_8836 (vehicle entity), written from this mod's callers; not the real class.
package net.minecraft;

public class class_8836 extends class_1297 {
    public class_8836(class_1937 level) {
        super(level);
    }

    /** Whether the vehicle drops itself when destroyed. */
    public boolean method_54298(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19393);
    }

    /** Whether the explosion's mob griefing reaches this vehicle. */
    public boolean method_5659(class_1927 explosion) {
        return explosion.method_64504().method_64395().method_76185(class_1928.field_19388);
    }
}
