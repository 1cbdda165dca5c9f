// Stand-in for Minecraft's class_1646 (villager), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1646 extends class_1314 {
    public class_1646(class_1937 level) {
        super(level);
    }
}
