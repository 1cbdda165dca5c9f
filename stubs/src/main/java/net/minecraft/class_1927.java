// Stand-in for Minecraft's class_1927 (explosion), written from this mod's callers; not the real class.
package net.minecraft;

public interface class_1927 {
    class_3218 method_64504();
}
