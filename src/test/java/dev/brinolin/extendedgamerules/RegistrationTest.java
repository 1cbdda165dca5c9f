/*
 * Checks that every EGameRules field is registered, that rule values are held per level, and the
 * console path through the server Main. The first test reflects over EGameRules' public fields. It
 * finds each rule again in class_12279.REGISTRY under minecraft:<path>, reads its default from the
 * level, and maps its path prefix to a class_5198 category. The console test feeds four lines
 * through a replaced System.in and reads what Main prints on a captured System.out.
 */
package dev.brinolin.extendedgamerules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.server.Main;

import net.minecraft.class_12279;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5198;

import org.junit.jupiter.api.Test;

class RegistrationTest extends LevelTest {
    /**
     * Prefixes are matched with startsWith. "spawn_" has no slash, so spawn_ambient and
     * spawn_skeleton_trap both match it, while spawner_blocks_work/ does not. No path matches two
     * prefixes, so the unordered Map.of stream still gives one answer.
     */
    private static final Map<String, class_5198> CATEGORIES = Map.of(
            "entity_drops/", class_5198.field_24097,
            "forgive_dead_players/", class_5198.field_24095,
            "mob_griefing/", class_5198.field_24095,
            "show_death_messages/", class_5198.field_24099,
            "spawner_blocks_work/", class_5198.field_24100,
            "spawn_", class_5198.field_24096);

    @Test
    void everyRuleIsRegisteredUnderItsIdTrueByDefaultInItsCategory() throws IllegalAccessException {
        int rules = 0;
        for (Field field : EGameRules.class.getFields()) {
            // get(null) reads a static field. The cast expects every public field of EGameRules to
            // hold a class_12279.
            class_12279<?> rule = (class_12279<?>) field.get(null);
            // assertSame checks that the registry holds the very object in the field, looked up by
            // the rule's path in the minecraft namespace.
            assertSame(rule, class_12279.REGISTRY.get(class_2960.method_60654("minecraft:" + rule.id.path())));
            assertEquals(true, level.method_64395().method_76185(rule), rule.id.toString());
            String path = rule.id.path();
            assertEquals(CATEGORIES.entrySet().stream().filter(e -> path.startsWith(e.getKey())).findFirst().orElseThrow().getValue(),
                    rule.category, path);
            rules++;
        }
        // This pins the number of public fields at 53, so adding or removing a rule means changing
        // this count.
        assertEquals(53, rules);
    }

    @Test
    void settingOneRuleLeavesTheOthers() {
        set(EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS, false);
        assertFalse(level.method_64395().method_76185(EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS));
        assertTrue(level.method_64395().method_76185(EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_VILLAGER));
        // A new class_3218 still reads true, so setting the rule on level did not reach other
        // levels.
        assertTrue(new class_3218().method_64395().method_76185(EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS));
    }

    @Test
    void consoleListsSetsAndReadsRulesAndRejectsBadLines() throws Exception {
        String input = "gamerule minecraft:mob_griefing/creeper_explosion false\n"
                + "gamerule minecraft:mob_griefing/creeper_explosion\n"
                + "gamerule mob_griefing/no_such_rule\n"
                + "gamerule spawn_ambient maybe\n";
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        String console = printed.toString(StandardCharsets.UTF_8);
        // The full rule list is printed with each value; one slash id and one plain id are sampled
        // from it.
        assertTrue(console.contains("minecraft:mob_griefing/can_pickup_items/piglin = true\n"), console);
        assertTrue(console.contains("minecraft:spawn_skeleton_trap = true\n"), console);
        // endsWith requires the four responses to come last and in input order. The second line
        // reads back the false set by the first. The unknown id is echoed as typed, without a
        // namespace.
        assertTrue(console.endsWith("""
                Game rule minecraft:mob_griefing/creeper_explosion is now set to: false
                Game rule minecraft:mob_griefing/creeper_explosion is currently set to: false
                Unknown game rule: mob_griefing/no_such_rule
                Invalid boolean, expected 'true' or 'false' but found 'maybe'
                """), console);
    }
}
