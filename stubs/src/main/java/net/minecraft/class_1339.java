// Stand-in for Minecraft's class_1339 (break-door goal), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1339 extends class_1352 {
    public final class_1308 field_6413;

    public class_1339(class_1308 mob) {
        this.field_6413 = mob;
    }

    /** Whether the mob may break the door. */
    public boolean method_6264() {
        return method_64451(this.field_6413).method_64395().method_76185(class_1928.field_19388);
    }
}
