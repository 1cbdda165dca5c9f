// Stand-in for Minecraft's class_1948 (natural spawner), written from this mod's callers; not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1948 {
    /** The spawn state of a tick. */
    public static class class_5262 {
    }

    /** Spawning at chunk generation: whether creatures spawn in the new chunk. */
    public static boolean method_8661(class_5425 level) {
        return level.method_8410().method_64395().method_76185(class_1928.field_19390);
    }

    /** The categories to spawn this tick, as a mutable list. */
    public static List<class_1311> method_61729(class_5262 state, boolean spawnFriendlies, boolean spawnEnemies, boolean spawnPersistent) {
        List<class_1311> categories = new ArrayList<>();
        for (class_1311 category : class_1311.values()) {
            if ((category.friendly ? spawnFriendlies : spawnEnemies) && (spawnPersistent || !category.persistent)) categories.add(category);
        }
        return categories;
    }
}
