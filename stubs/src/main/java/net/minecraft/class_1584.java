// Stand-in for Minecraft's class_1584 (ravager), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1584 extends class_1314 {
    public class_1584(class_1937 level) {
        super(level);
    }

    /** AI step: whether the ravager breaks the leaves and plants in its way. */
    public boolean method_6007() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }

    /** Whether the ravager's roar may knock over armor stands. */
    public boolean method_7071() {
        return this.method_73183() instanceof class_3218 serverLevel && serverLevel.method_64395().method_76185(class_1928.field_19388);
    }
}
