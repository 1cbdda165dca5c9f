// Stand-in for Minecraft's class_9691 (block-attached entity), written from this mod's callers; not the real class.
package net.minecraft;

public class class_9691 extends class_1297 {
    public class_9691(class_1937 level) {
        super(level);
    }

    /** Whether the damage caused in this level destroys the entity. */
    public boolean method_64397(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
