// Stand-in for Minecraft's class_1473 (snow golem), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1473 extends class_1314 {
    public class_1473(class_1937 level) {
        super(level);
    }

    /** AI step: whether the snow golem leaves a snow trail. */
    public boolean method_6007() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
