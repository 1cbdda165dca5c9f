// Stand-in for Minecraft's class_2960 (resource identifier), written from this mod's callers; not the real class.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** Parses {@code path} or {@code namespace:path}; the namespace is minecraft when none is given. */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
