// Stand-in for Minecraft's class_1937 (level), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1937 {
}
