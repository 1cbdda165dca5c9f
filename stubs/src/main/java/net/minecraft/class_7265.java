// Stand-in for Minecraft's class_7265 (container entity), written from this mod's callers; not the real class.
package net.minecraft;

public interface class_7265 {
    /** The container vehicle was destroyed: whether its contents drop. */
    default boolean method_42283(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19393);
    }
}
