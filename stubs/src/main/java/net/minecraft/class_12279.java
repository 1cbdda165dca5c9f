// Stand-in for Minecraft's class_12279 (game rule), written from this mod's callers; not the real class.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_12279<T> {
    /** The stand-in's game rule registry, by id, in registration order. */
    public static final Map<class_2960, class_12279<?>> REGISTRY = new LinkedHashMap<>();

    public final class_2960 id;
    public final class_5198 category;
    public final T defaultValue;

    public class_12279(class_2960 id, class_5198 category, T defaultValue) {
        this.id = id;
        this.category = category;
        this.defaultValue = defaultValue;
    }

    public static <T> class_12279<T> register(class_12279<T> rule) {
        if (REGISTRY.putIfAbsent(rule.id, rule) != null) throw new IllegalStateException("Duplicate game rule " + rule.id);
        return rule;
    }
}
