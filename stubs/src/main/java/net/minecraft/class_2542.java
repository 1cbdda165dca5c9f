// Stand-in for Minecraft's class_2542 (turtle egg block), written from this mod's callers; not the real class.
package net.minecraft;

public class class_2542 {
    /** Whether the entity may break turtle eggs by stepping on them. */
    public boolean method_10835(class_3218 level, class_1297 entity) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
