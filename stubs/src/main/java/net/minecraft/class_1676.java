// Stand-in for Minecraft's class_1676 (projectile), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1676 extends class_1297 {
    public class_1676(class_1937 level) {
        super(level);
    }

    /** Whether the projectile may interact with the blocks it hits. */
    public boolean method_36971(class_3218 level) {
        return level.method_64395().method_76185(class_1928.field_19388);
    }
}
