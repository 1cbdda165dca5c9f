// Stand-in for Minecraft's class_5635 (powder snow block), written from this mod's callers; not the real class.
package net.minecraft;

public class class_5635 {
    /** A burning entity inside the powder snow: whether it melts it. */
    public boolean method_67681(class_1937 level, class_1297 entity) {
        return level instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
