// Stand-in for Minecraft's class_5354 (neutral mob), written from this mod's callers; not the real class.
package net.minecraft;

public interface class_5354 {
    /** The player this mob is angry at died: whether the mob forgives them. */
    default boolean method_29516(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_25401);
    }
}
