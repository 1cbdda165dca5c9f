package dev.brinolin.extendedgamerules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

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

    /** Turning each rule off in turn turns the outcome off for its own key alone. */
    <K> void assertEachFollowsItsOwn(Map<K, class_12279<Boolean>> rules, Predicate<K> outcome) {
        for (class_12279<Boolean> rule : rules.values()) {
            set(rule, false);
            rules.forEach((key, keyRule) -> assertEquals(keyRule != rule, outcome.test(key), rule.id.toString()));
            set(rule, true);
        }
    }
}
