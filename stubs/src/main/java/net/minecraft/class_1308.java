// Stand-in for Minecraft's class_1308 (mob), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1308 extends class_1309 {
    public class_1308(class_1937 level) {
        super(level);
    }

    /** AI step: whether this mob picks up the items around it. */
    public boolean method_6007() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
