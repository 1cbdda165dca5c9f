// Stand-in for Minecraft's class_5425 (server level accessor), written from this mod's callers; not the real class.
package net.minecraft;

public interface class_5425 {
    class_3218 method_8410();
}
