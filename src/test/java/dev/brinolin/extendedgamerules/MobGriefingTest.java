/*
 * Checks that each mob-griefing outcome, reached by calling the game method or goal that does it,
 * turns on and off with its own EGameRules entry. Most cases go through assertFollows; several
 * suppliers under one rule show that they share it. Item pickup also tests a general rule above
 * three per-mob rules, which class_1548 has none of. Objects bound in method references are built
 * once and then called after each toggle, so their outcome must read the level's rule at call
 * time.
 */
package dev.brinolin.extendedgamerules;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.class_12118;
import net.minecraft.class_12279;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1339;
import net.minecraft.class_1345;
import net.minecraft.class_1382;
import net.minecraft.class_1463;
import net.minecraft.class_1473;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1531;
import net.minecraft.class_1533;
import net.minecraft.class_1542;
import net.minecraft.class_1548;
import net.minecraft.class_1560;
import net.minecraft.class_1564;
import net.minecraft.class_1584;
import net.minecraft.class_1614;
import net.minecraft.class_1646;
import net.minecraft.class_1674;
import net.minecraft.class_1676;
import net.minecraft.class_1677;
import net.minecraft.class_2302;
import net.minecraft.class_2344;
import net.minecraft.class_2542;
import net.minecraft.class_4019;
import net.minecraft.class_4217;
import net.minecraft.class_4836;
import net.minecraft.class_5635;
import net.minecraft.class_6054;
import net.minecraft.class_7298;
import net.minecraft.class_8237;
import net.minecraft.class_8836;
import net.minecraft.class_9458;
import net.minecraft.class_9892;

import org.junit.jupiter.api.Test;

class MobGriefingTest extends LevelTest {
    @Test
    void witherBreaksBlocksAndPlacesRosesByTheirRules() {
        assertFollows(EGameRules.MOB_GRIEFING_WITHER, () -> new class_1528(level).method_5958(level));
        // Here class_1309 is built once and method_23733 is called three times, so its result has
        // to follow the rule as it is toggled, not as it stood at construction.
        assertFollows(EGameRules.MOB_GRIEFING_CAN_PLACE_WITHER_ROSE, new class_1309(level)::method_23733);
    }

    @Test
    void enderDragonAndEndermenFollowTheirRules() {
        assertFollows(EGameRules.MOB_GRIEFING_ENDER_DRAGON, () -> new class_1510(level).method_6821(level));
        class_1560 enderman = new class_1560(level);
        // Two inner goal classes of class_1560, both built around the same enderman, answer
        // method_6264 under the one rule.
        assertFollows(EGameRules.MOB_GRIEFING_ENDERMAN_MOVES_BLOCKS,
                new class_1560.class_1561(enderman)::method_6264, new class_1560.class_1563(enderman)::method_6264);
    }

    @Test
    void ravagersBreakPlantsAndKnockOverArmorStandsByTwoRules() {
        class_1584 ravager = new class_1584(level);
        // One rule governs three outcomes: the ravager's own method_6007, and method_9548 of
        // class_2302 and of class_8237 when the ravager is passed in.
        assertFollows(EGameRules.MOB_GRIEFING_RAVAGER_BREAKS_PLANTS, ravager::method_6007,
                () -> new class_2302().method_9548(level, ravager), () -> new class_8237().method_9548(level, ravager));
        // method_7071 on the same ravager follows CAN_ATTACK_ARMOR_STANDS rather than
        // RAVAGER_BREAKS_PLANTS, and so do method_64397, class_6054.method_36285 and
        // class_12118.method_75171.
        assertFollows(EGameRules.MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS, ravager::method_7071,
                () -> new class_1531(level).method_64397(level), () -> class_6054.method_36285(level), () -> class_12118.method_75171(level));
    }

    @Test
    void silverfishGoalsFollowTheirOwnRules() {
        class_1614 silverfish = new class_1614(level);
        // Each silverfish goal has its own rule: class_1616 is checked through method_6268 here,
        // and class_1615 through method_6264 on the next line.
        assertFollows(EGameRules.MOB_GRIEFING_SILVERFISH_BREAKS_BLOCKS, new class_1614.class_1616(silverfish)::method_6268);
        assertFollows(EGameRules.MOB_GRIEFING_SILVERFISH_MERGES_WITH_STONE, new class_1614.class_1615(silverfish)::method_6264);
    }

    @Test
    void animalsAndVillagersFollowTheirRules() {
        // Each goal is built around a new owner mob, created once for this line, and then checked
        // three times by assertFollows.
        assertFollows(EGameRules.MOB_GRIEFING_EVOKER_WOLOLO, new class_1564.class_1568(new class_1564(level))::method_6264);
        assertFollows(EGameRules.MOB_GRIEFING_SHEEP_EATS_GRASS, new class_1345(level)::method_6268);
        assertFollows(EGameRules.MOB_GRIEFING_FOX_EATS_BERRIES, new class_4019.class_4025(new class_4019(level))::method_18307);
        assertFollows(EGameRules.MOB_GRIEFING_SNOW_GOLEM_PRODUCES_SNOW_TRAIL, new class_1473(level)::method_6007);
        assertFollows(EGameRules.MOB_GRIEFING_RABBIT_EATS_CARROT_CROPS, new class_1463.class_1470(new class_1463(level))::method_6264);
        assertFollows(EGameRules.MOB_GRIEFING_VILLAGER_HARVESTS_FARMLANDS, () -> new class_4217().method_19564(level, new class_1646(level)));
        assertFollows(EGameRules.MOB_GRIEFING_WEAVING_PLACES_COBWEBS, () -> new class_9458().method_58617(level, new class_1309(level)));
    }

    @Test
    void itemPickupNeedsTheGeneralRuleThenEachMobsOwn() {
        Map<class_1308, class_12279<Boolean>> mobs = Map.of(
                new class_1646(level), EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_VILLAGER,
                new class_7298(level), EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_ALLAY,
                new class_4836(level), EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_PIGLIN);
        class_1308 other = new class_1548(level);
        // Turning off one of the three per-mob rules stops only its own mob's method_6007.
        assertEachFollowsItsOwn(mobs, class_1308::method_6007);
        mobs.values().forEach(rule -> set(rule, false));
        // With all three per-mob rules off, class_1548 still gives true, since it has no per-mob
        // rule of its own.
        assertTrue(other.method_6007());
        mobs.values().forEach(rule -> set(rule, true));
        set(EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS, false);
        // The general rule being off stops every mob, listed or not, even though each per-mob rule
        // is back on. The three listed mobs are new objects here.
        for (class_1308 mob : List.of(other, new class_1646(level), new class_7298(level), new class_4836(level))) assertFalse(mob.method_6007());
        set(EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS, true);
        // The general rule is restored first, so that only the per-mob rule decides method_20820
        // for class_7298 and class_4836.
        assertFollows(EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_ALLAY, () -> new class_7298(level).method_20820(level));
        assertFollows(EGameRules.MOB_GRIEFING_CAN_PICKUP_ITEMS_PIGLIN, () -> new class_4836(level).method_20820(level));
    }

    @Test
    void itemsDoorsHangingEntitiesAndProjectilesFollowTheirRules() {
        assertFollows(EGameRules.MOB_GRIEFING_CAN_DESTROY_ITEMS, () -> new class_1542(level).method_64397(level));
        // class_1339 is built around a class_1548, and its method_6264 follows CAN_BREAK_DOORS.
        assertFollows(EGameRules.MOB_GRIEFING_CAN_BREAK_DOORS, new class_1339(new class_1548(level))::method_6264);
        assertFollows(EGameRules.MOB_GRIEFING_CAN_DESTROY_HANGING_ENTITIES,
                () -> new class_1533(level).method_64397(level), new class_9892(level)::method_61722);
        assertFollows(EGameRules.MOB_GRIEFING_PROJECTILES_CAN_INTERACT, () -> new class_1676(level).method_36971(level));
    }

    @Test
    void explosionsAndFireballsFollowTheirRules() {
        assertFollows(EGameRules.MOB_GRIEFING_BREEZE_TRIGGERS_BLOCKS, new class_9892(level)::method_60274);
        assertFollows(EGameRules.MOB_GRIEFING_FIREBALL_STARTS_FIRE, new class_1674(level)::method_7488, new class_1677(level)::method_24920);
        // method_5659 on class_8836 is given a new class_9892, and its result must equal the
        // rule's value.
        assertFollows(EGameRules.MOB_GRIEFING_VEHICLE_IGNORES_EXPLOSION, () -> new class_8836(level).method_5659(new class_9892(level)));
    }

    @Test
    void blocksFollowTheirRules() {
        class_1297 entity = new class_1548(level);
        assertFollows(EGameRules.MOB_GRIEFING_CAN_TRAMPLE_FARMLANDS, () -> new class_2344().method_9554(level, entity));
        assertFollows(EGameRules.MOB_GRIEFING_CAN_MELT_POWDER_SNOW, () -> new class_5635().method_67681(level, entity));
        // class_2542's method_10835 and a class_1382 goal built around another class_1548 share
        // the turtle-egg rule.
        assertFollows(EGameRules.MOB_GRIEFING_CAN_TRAMPLE_TURTLE_EGGS,
                () -> new class_2542().method_10835(level, entity), new class_1382(new class_1548(level))::method_6264);
    }
}
