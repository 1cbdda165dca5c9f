// Stand-in for Minecraft's class_1314 (pathfinder mob), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1314 extends class_1308 {
    public class_1314(class_1937 level) {
        super(level);
    }
}
