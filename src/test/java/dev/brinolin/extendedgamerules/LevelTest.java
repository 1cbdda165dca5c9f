package dev.brinolin.extendedgamerules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.function.BooleanSupplier;

import net.minecraft.class_12279;
import net.minecraft.class_3218;

/** A fresh server level for each test, and the check that an outcome follows one rule. */
abstract class LevelTest {
    final class_3218 level = new class_3218();

    void set(class_12279<Boolean> rule, boolean value) {
        level.method_64395().set(rule, value);
    }

    /** With every other rule at its default, each outcome is on exactly while the rule is. */
    void assertFollows(class_12279<Boolean> rule, BooleanSupplier... outcomes) {
        for (boolean value : new boolean[] {true, false, true}) {
            set(rule, value);
            for (BooleanSupplier outcome : outcomes) assertEquals(value, outcome.getAsBoolean(), rule.id.toString());
        }
    }
}
