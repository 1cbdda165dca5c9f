// Stand-in for Minecraft's class_3222 (server player), written from this mod's callers; not the real class.
package net.minecraft;

public class class_3222 extends class_1309 {
    public class_3222(class_1937 level) {
        super(level);
    }

    public class_3218 method_51469() {
        return (class_3218) this.method_73183();
    }

    /** Death: whether a death message is shown. */
    public boolean method_6078() {
        return this.method_51469().method_64395().method_76185(class_1928.field_19398);
    }
}
