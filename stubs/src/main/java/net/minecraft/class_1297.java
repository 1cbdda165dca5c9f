// Stand-in for Minecraft's class_1297 (entity), written from this mod's callers; not the real class.
package net.minecraft;

public class class_1297 {
    private final class_1937 level;

    public class_1297(class_1937 level) {
        this.level = level;
    }

    public class_1937 method_73183() {
        return level;
    }
}
