// Stand-in for Minecraft's class_4466 (bee), written from this mod's callers; not the real class.
package net.minecraft;

public class class_4466 extends class_1314 implements class_5354 {
    public class_4466(class_1937 level) {
        super(level);
    }
}
