// Stand-in for Minecraft's class_1677 (small fireball), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1677 extends class_1676 {
    public class_1677(class_1937 level) {
        super(level);
    }

    /** Block hit: whether it sets the block on fire. */
    public boolean method_24920() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
