// Stand-in for Minecraft's class_1321 (tamable animal), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1321 extends class_1314 {
    public class_1321(class_1937 level) {
        super(level);
    }

    /** Death: whether the owner is told of it. */
    public boolean method_6078() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19398);
    }
}
