// Stand-in for Minecraft's class_5198 (game rule category), written from this mod's callers; not the real class.
package net.minecraft;

public enum class_5198 {
    field_24095, field_24096, field_24097, field_24099, field_24100
}
