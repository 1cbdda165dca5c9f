// Stand-in for Minecraft's class_1928 (a world's game rules), written from this mod's callers; not the real class.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final class_12279<Boolean> field_19388 = vanilla("mob_griefing", class_5198.field_24095);
    public static final class_12279<Boolean> field_19390 = vanilla("spawn_mobs", class_5198.field_24096);
    public static final class_12279<Boolean> field_19393 = vanilla("entity_drops", class_5198.field_24097);
    public static final class_12279<Boolean> field_19398 = vanilla("show_death_messages", class_5198.field_24099);
    public static final class_12279<Boolean> field_25401 = vanilla("forgive_dead_players", class_5198.field_24095);
    public static final class_12279<Boolean> field_62917 = vanilla("spawner_blocks_work", class_5198.field_24100);

    private final Map<class_12279<?>, Object> values = new HashMap<>();

    private static class_12279<Boolean> vanilla(String path, class_5198 category) {
        return class_12279.register(new class_12279<>(class_2960.method_60654(path), category, true));
    }

    /** This world's value of the rule, or its default when it was never set. */
    @SuppressWarnings("unchecked")
    public <T> T method_76185(class_12279<T> rule) {
        return (T) values.getOrDefault(rule, rule.defaultValue);
    }

    public <T> void set(class_12279<T> rule, T value) {
        values.put(rule, value);
    }
}
