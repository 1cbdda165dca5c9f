/*
 * Tests that forgiving dead players, death messages and spawning each obey their own EGameRules
 * entry and, where a vanilla class_1928 rule is also set, that one as well. Per-mob forgiveness
 * goes through assertEachFollowsItsOwn, so switching one mob's rule off is seen to affect that mob
 * alone. The spawn-category test compares the list that class_3215 records on each method_61265
 * call with the full class_1311.values() list minus one category.
 */
package dev.brinolin.extendedgamerules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_12279;
import net.minecraft.class_1311;
import net.minecraft.class_1439;
import net.minecraft.class_1456;
import net.minecraft.class_1493;
import net.minecraft.class_1560;
import net.minecraft.class_1590;
import net.minecraft.class_1928;
import net.minecraft.class_1948;
import net.minecraft.class_3215;
import net.minecraft.class_3222;
import net.minecraft.class_4466;
import net.minecraft.class_4825;
import net.minecraft.class_4829;
import net.minecraft.class_5354;
import net.minecraft.class_8963;

import org.junit.jupiter.api.Test;

class ForgiveDeathAndSpawnTest extends LevelTest {
    @Test
    void eachNeutralMobFollowsItsOwnForgiveRule() {
        Map<class_5354, class_12279<Boolean>> mobs = Map.of(
                new class_4466(level), EGameRules.FORGIVE_DEAD_PLAYERS_BEE,
                new class_1560(level), EGameRules.FORGIVE_DEAD_PLAYERS_ENDERMAN,
                new class_1439(level), EGameRules.FORGIVE_DEAD_PLAYERS_IRON_GOLEM,
                new class_1456(level), EGameRules.FORGIVE_DEAD_PLAYERS_POLAR_BEAR,
                new class_1493(level), EGameRules.FORGIVE_DEAD_PLAYERS_WOLF,
                new class_1590(level), EGameRules.FORGIVE_DEAD_PLAYERS_ZOMBIFIED_PIGLIN);
        // Each rule is turned off in turn, and then only the mob mapped to it may return false
        // from method_29516.
        assertEachFollowsItsOwn(mobs, mob -> mob.method_29516(level));
    }

    @Test
    void anUnlistedNeutralMobFollowsTheVanillaRuleAlone() {
        class_5354 other = new class_5354() {};
        // All seven mod forgive rules are switched off first, to show that none of them reaches a
        // class_5354 outside the list.
        for (class_12279<Boolean> rule : List.of(EGameRules.FORGIVE_DEAD_PLAYERS_BEE, EGameRules.FORGIVE_DEAD_PLAYERS_ENDERMAN,
                EGameRules.FORGIVE_DEAD_PLAYERS_IRON_GOLEM, EGameRules.FORGIVE_DEAD_PLAYERS_POLAR_BEAR,
                EGameRules.FORGIVE_DEAD_PLAYERS_WOLF, EGameRules.FORGIVE_DEAD_PLAYERS_ZOMBIFIED_PIGLIN,
                EGameRules.FORGIVE_DEAD_PLAYERS_PIGLIN)) set(rule, false);
        // It is still true with every mod rule off, so the anonymous mob is tied to no mod rule.
        assertTrue(other.method_29516(level));
        set(class_1928.field_25401, false);
        assertFalse(other.method_29516(level));
        set(EGameRules.FORGIVE_DEAD_PLAYERS_BEE, true);
        // Turning the bee rule back on does not outweigh field_25401 being off, so a listed mob
        // gives false too.
        assertFalse(new class_4466(level).method_29516(level));
    }

    @Test
    void piglinsStartCelebratingAndStopBeingAngryByThePiglinRule() {
        assertFollows(EGameRules.FORGIVE_DEAD_PLAYERS_PIGLIN, () -> class_4825.method_47125(level), () -> class_4829.method_47144(level));
    }

    @Test
    void playerAndPetDeathMessagesFollowTheirOwnRules() {
        assertFollows(EGameRules.SHOW_DEATH_MESSAGES_PLAYER, new class_3222(level)::method_6078);
        assertFollows(EGameRules.SHOW_DEATH_MESSAGES_PET, new class_1493(level)::method_6078);
    }

    @Test
    void trialSpawnersFollowTheTrialSpawnerRule() {
        assertFollows(EGameRules.SPAWNER_BLOCKS_WORK_TRIAL_SPAWNER, () -> new class_8963().method_55162(level));
    }

    @Test
    void creaturesAtChunkGenerationNeedSpawnMobsAndSpawnCreatures() {
        assertFollows(EGameRules.SPAWN_CREATURES, () -> class_1948.method_8661(level));
        set(class_1928.field_19390, false);
        // This gives false even though SPAWN_CREATURES is on, because assertFollows leaves it at
        // true; the result needs both rules.
        assertFalse(class_1948.method_8661(level));
    }

    @Test
    void eachCategoryRuleRemovesOnlyItsCategoryFromWhatTheChunkCacheSpawns() {
        Map<class_12279<Boolean>, class_1311> categories = Map.of(
                EGameRules.SPAWN_CREATURES, class_1311.field_6294,
                EGameRules.SPAWN_AMBIENT, class_1311.field_6303,
                EGameRules.SPAWN_AXOLOTLS, class_1311.field_34447,
                EGameRules.SPAWN_UNDERGROUND_WATER_CREATURES, class_1311.field_30092,
                EGameRules.SPAWN_WATER_CREATURES, class_1311.field_6300,
                EGameRules.SPAWN_WATER_AMBIENT, class_1311.field_24460);
        class_3215 chunkCache = new class_3215(level);
        chunkCache.method_61265();
        List<class_1311> all = chunkCache.spawned;
        // With every rule at its default, each class_1311 constant is spawned, in values() order.
        assertEquals(List.of(class_1311.values()), all);
        categories.forEach((rule, category) -> {
            set(rule, false);
            chunkCache.method_61265();
            List<class_1311> expected = new ArrayList<>(all);
            // List.remove(Object) drops only that entry. For example, with SPAWN_AMBIENT off, the
            // expected list is values() without field_6303, the rest in the same order.
            expected.remove(category);
            assertEquals(expected, chunkCache.spawned, rule.id.toString());
            set(rule, true);
            // Map.of gives no fixed order, so each round turns its rule back on and checks that
            // the full list returns before the next category is tried.
            chunkCache.method_61265();
            assertEquals(all, chunkCache.spawned);
        });
    }
}
