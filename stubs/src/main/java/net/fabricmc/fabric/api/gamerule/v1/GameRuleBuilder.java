// Stand-in for Fabric API's GameRuleBuilder, written from this mod's callers; not the real class.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_12279;
import net.minecraft.class_2960;
import net.minecraft.class_5198;

public final class GameRuleBuilder<T> {
    private final T defaultValue;
    private class_5198 category;

    private GameRuleBuilder(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static GameRuleBuilder<Boolean> forBoolean(boolean defaultValue) {
        return new GameRuleBuilder<>(defaultValue);
    }

    public GameRuleBuilder<T> category(class_5198 category) {
        this.category = category;
        return this;
    }

    /** Builds the rule and registers it under id in the rule registry. */
    public class_12279<T> buildAndRegister(class_2960 id) {
        return class_12279.register(new class_12279<>(id, category, defaultValue));
    }
}
