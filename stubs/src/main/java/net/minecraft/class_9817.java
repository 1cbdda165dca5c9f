// Stand-in for Minecraft's class_9817 (leashable), written from this mod's callers; not the real class.
package net.minecraft;

public interface class_9817 {
    /** Whether the leash drops as an item when it breaks. */
    default boolean method_60965(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19393);
    }
}
