// Stand-in for Minecraft's class_1540 (falling block entity), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1540 extends class_1297 {
    public class_1540(class_1937 level) {
        super(level);
    }

    /** Tick: whether the block drops as an item where it cannot land. */
    public boolean method_5773() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19393);
    }
}
