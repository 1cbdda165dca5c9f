// Stand-in for Minecraft's class_2344 (farmland block), written from this mod's callers; not the real class.
package net.minecraft;

public class class_2344 {
    /** An entity falls on the farmland: whether it tramples it. */
    public boolean method_9554(class_1937 level, class_1297 entity) {
        return level instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
