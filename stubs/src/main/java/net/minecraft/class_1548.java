// Stand-in for Minecraft's class_1548 (creeper), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1548 extends class_1314 {
    public class_1548(class_1937 level) {
        super(level);
    }
}
