// Stand-in for Minecraft's class_8963 (trial spawner), written from this mod's callers; not the real class.
package net.minecraft;

public class class_8963 {
    /** Whether the trial spawner can spawn. */
    public boolean method_55162(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_62917);
    }
}
