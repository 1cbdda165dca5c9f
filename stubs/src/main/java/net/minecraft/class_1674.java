// Stand-in for Minecraft's class_1674 (large fireball), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1674 extends class_1676 {
    public class_1674(class_1937 level) {
        super(level);
    }

    /** Hit: whether its explosion starts fires. */
    public boolean method_7488() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
