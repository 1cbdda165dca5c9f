// Stand-in for Minecraft's class_1345 (eat-block goal), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1345 extends class_1352 {
    public final class_1937 field_6421;

    public class_1345(class_1937 level) {
        this.field_6421 = level;
    }

    /** Tick: whether the mob eats the grass it stands on. */
    public boolean method_6268() {
        return method_64452(this.field_6421).method_64395().method_76185(class_1928.field_19388);
    }
}
