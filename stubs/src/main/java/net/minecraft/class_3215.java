// Stand-in for Minecraft's class_3215 (server chunk cache), written from this mod's callers; not the real class.
package net.minecraft;

import java.util.List;

public class class_3215 {
    private final class_3218 field_13945;
    public boolean field_13929 = true;
    /** Stand-in: whether this tick spawns the persistent categories. */
    public boolean persistentTick = true;
    /** Stand-in: the categories that the last tick spawned. */
    public List<class_1311> spawned = List.of();

    public class_3215(class_3218 level) {
        this.field_13945 = level;
    }

    /** Tick: picks the mob categories to spawn. */
    public void method_61265() {
        boolean spawnMobs = this.field_13945.method_64395().method_76185(class_1928.field_19390);
        boolean spawnPersistent = this.persistentTick;
        if (spawnMobs) {
            class_1948.class_5262 spawnCookie = new class_1948.class_5262();
            List<class_1311> spawningCategories = class_1948.method_61729(spawnCookie, true, this.field_13929, spawnPersistent);
            this.spawned = spawningCategories;
        } else {
            this.spawned = List.of();
        }
    }
}
