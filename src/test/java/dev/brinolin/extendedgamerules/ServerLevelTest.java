/*
 * Tests the rule checks on class_3218 (method_8454 for each source entity, method_75001 and
 * method_67503) against their mod rules and a vanilla class_1928 rule that overrides them.
 */
package dev.brinolin.extendedgamerules;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.class_12279;
import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_1674;
import net.minecraft.class_1677;
import net.minecraft.class_1687;
import net.minecraft.class_1928;

import org.junit.jupiter.api.Test;

class ServerLevelTest extends LevelTest {
    @Test
    void eachExplosionSourceFollowsItsOwnRuleAndOthersFollowMobGriefingAlone() {
        Map<class_1297, class_12279<Boolean>> sources = Map.of(
                new class_1548(level), EGameRules.MOB_GRIEFING_CREEPER_EXPLOSION,
                new class_1674(level), EGameRules.MOB_GRIEFING_GHAST_FIREBALL_EXPLOSION,
                new class_1687(level), EGameRules.MOB_GRIEFING_WITHER);
        class_1297 other = new class_1677(level);
        assertEachFollowsItsOwn(sources, level::method_8454);
        sources.values().forEach(rule -> set(rule, false));
        // With the three mapped rules off, class_1677 and a null source still give true, so only
        // the mapped classes are tied to those rules.
        assertTrue(level.method_8454(other));
        assertTrue(level.method_8454(null));
        sources.values().forEach(rule -> set(rule, true));
        set(class_1928.field_19388, false);
        for (class_1297 source : sources.keySet()) assertFalse(level.method_8454(source));
        assertFalse(level.method_8454(other));
        assertFalse(level.method_8454(null));
    }

    @Test
    void monsterSpawnersNeedSpawnerBlocksWorkAndTheirOwnRule() {
        assertFollows(EGameRules.SPAWNER_BLOCKS_WORK_MONSTER_SPAWNER, level::method_75001);
        set(class_1928.field_62917, false);
        assertFalse(level.method_75001());
    }

    @Test
    void skeletonTrapNeedsSpawnMobsSpawnCreaturesAndItsOwnRule() {
        assertFollows(EGameRules.SPAWN_SKELETON_TRAP, level::method_67503);
        // Two rules gate method_67503. Each assertFollows leaves its rule at true, so the other
        // rule is on while one is checked.
        assertFollows(EGameRules.SPAWN_CREATURES, level::method_67503);
        set(class_1928.field_19390, false);
        assertFalse(level.method_67503());
    }
}
