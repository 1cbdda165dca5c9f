// Stand-in for Minecraft's class_3218 (server level), written from this mod's callers; not the real class.
package net.minecraft;

public class class_3218 extends class_1937 implements class_5425 {
    private final class_1928 gameRules = new class_1928();

    public class_1928 method_64395() {
        return gameRules;
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    /** An explosion caused by source (null: by none): whether it breaks blocks. */
    public boolean method_8454(class_1297 source) {
        return this.method_64395().method_76185(class_1928.field_19388);
    }

    /** Whether monster spawners work in this level. */
    public boolean method_75001() {
        return this.method_64395().method_76185(class_1928.field_62917);
    }

    /** Whether a skeleton trap spawns in this level. */
    public boolean method_67503() {
        return this.method_64395().method_76185(class_1928.field_19390);
    }
}
