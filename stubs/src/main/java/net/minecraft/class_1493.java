// Stand-in for Minecraft's class_1493 (wolf), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1493 extends class_1321 implements class_5354 {
    public class_1493(class_1937 level) {
        super(level);
    }
}
