// Stand-in for Minecraft's class_2302 (crop block), written from this mod's callers; not the real class.
package net.minecraft;

public class class_2302 {
    /** An entity inside the crop: whether a ravager breaks it. */
    public boolean method_9548(class_1937 level, class_1297 entity) {
        return level instanceof class_3218 serverLevel && entity instanceof class_1584 && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
