// Stand-in for Minecraft's class_1590 (zombified piglin), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1590 extends class_1314 implements class_5354 {
    public class_1590(class_1937 level) {
        super(level);
    }
}
