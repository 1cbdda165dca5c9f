// Stand-in for Minecraft's class_4217 (harvest-farmland behavior), written from this mod's callers; not the real class.
package net.minecraft;

public class class_4217 {
    /** Whether the farmer villager starts harvesting and replanting. */
    public boolean method_19564(class_3218 level, class_1646 villager) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
