// Stand-in for Minecraft's class_9458 (weaving mob effect), written from this mod's callers; not the real class.
package net.minecraft;

public class class_9458 {
    /** The affected entity died: whether cobwebs are placed around it. */
    public boolean method_58617(class_3218 level, class_1309 entity) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
