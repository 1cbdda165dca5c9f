// Stand-in for Minecraft's class_1309 (living entity), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1937 level) {
        super(level);
    }

    /** Whether a wither rose grows where this entity died. */
    public boolean method_23733() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
