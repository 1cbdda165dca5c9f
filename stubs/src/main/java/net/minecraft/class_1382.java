// Stand-in for Minecraft's class_1382 (remove-block goal), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1382 extends class_1352 {
    public final class_1308 field_6589;

    public class_1382(class_1308 mob) {
        this.field_6589 = mob;
    }

    /** Whether the mob may go and trample the block (turtle eggs). */
    public boolean method_6264() {
        return method_64451(this.field_6589).method_64395().method_76185(class_1928.field_19388);
    }
}
