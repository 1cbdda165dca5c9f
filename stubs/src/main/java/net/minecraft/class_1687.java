// Stand-in for Minecraft's class_1687 (wither skull), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1687 extends class_1676 {
    public class_1687(class_1937 level) {
        super(level);
    }
}
