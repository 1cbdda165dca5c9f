// Stand-in for Minecraft's class_1352 (AI goal), written from this mod's callers; not the real class.
package net.minecraft;

public abstract class class_1352 {
    protected static class_3218 method_64451(class_1297 entity) {
        return method_64452(entity.method_73183());
    }

    protected static class_3218 method_64452(class_1937 level) {
        return (class_3218) level;
    }
}
