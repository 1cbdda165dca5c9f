// Stand-in for Minecraft's class_9892 (server explosion), written from this mod's callers; not the real class.
package net.minecraft;

public class class_9892 implements class_1927 {
    private final class_3218 field_52622;

    public class_9892(class_3218 level) {
        this.field_52622 = level;
    }

    @Override
    public class_3218 method_64504() {
        return field_52622;
    }

    /** Whether the explosion (a breeze's wind charge) triggers the blocks it reaches. */
    public boolean method_60274() {
        return this.field_52622.method_64395().method_76185(class_1928.field_19388);
    }

    /** Whether the explosion breaks the hanging entities it reaches. */
    public boolean method_61722() {
        return this.field_52622.method_64395().method_76185(class_1928.field_19388);
    }
}
