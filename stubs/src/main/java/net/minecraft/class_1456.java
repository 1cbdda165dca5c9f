// Stand-in for Minecraft's class_1456 (polar bear), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1456 extends class_1314 implements class_5354 {
    public class_1456(class_1937 level) {
        super(level);
    }
}
