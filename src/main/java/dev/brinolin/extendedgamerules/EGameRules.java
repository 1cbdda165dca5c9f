/*
 * Declares a set of boolean game rules as static constants, each built through GameRuleBuilder
 * with a default of true, a class_5198 category and an id made by class_2960.method_60654 from a
 * slash-separated path string. Every builder chain ends in buildAndRegister, so registration
 * happens while the class is being initialized, in the textual order of the fields. The empty init
 * method exists to start that initialization at a chosen moment, and EGamerulesMod calls it from
 * onInitialize. The public fields keep the class_12279 handles that buildAndRegister returns, for
 * use by other code.
 */
package dev.brinolin.extendedgamerules;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleBuilder;
import net.minecraft.class_12279;
import net.minecraft.class_2960;
import net.minecraft.class_5198;

/**
 * Holds only static final state, so each rule is built and registered once, during the single
 * initialization of this class.
 */
public class EGameRules {
    /**
     * Entity-drops rules: the four entity_drops ids below all pass category class_5198.field_24097
     * and start true. The path string has no colon and is passed whole, slash included, as the
     * single argument to method_60654, so changing the string changes the id the rule is
     * registered under.
     */
    public static final class_12279<Boolean> ENTITY_DROPS_LEASH = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24097)
        .buildAndRegister(class_2960.method_60654("entity_drops/leash"));

    /**
     * Same builder chain as the leash rule; only the last path segment differs, and it has to stay
     * distinct from every other path here so that each field names a separate rule.
     */
    public static final class_12279<Boolean> ENTITY_DROPS_HANGING = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24097)
        .buildAndRegister(class_2960.method_60654("entity_drops/hanging"));

    /**
     * The underscore in falling_block stays inside one segment; only the slash separates the
     * entity_drops prefix from the rest of the path.
     */
    public static final class_12279<Boolean> ENTITY_DROPS_FALLING_BLOCK = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24097)
        .buildAndRegister(class_2960.method_60654("entity_drops/falling_block"));

    public static final class_12279<Boolean> ENTITY_DROPS_VEHICLE = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24097)
        .buildAndRegister(class_2960.method_60654("entity_drops/vehicle"));

    /**
     * forgive_dead_players rules, one per mob named in the path, use class_5198.field_24095, the
     * same category constant as the mob_griefing group below, so the category alone does not tell
     * the two groups apart; only the id prefix does.
     */
    public static final class_12279<Boolean> FORGIVE_DEAD_PLAYERS_BEE = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("forgive_dead_players/bee"));

    public static final class_12279<Boolean> FORGIVE_DEAD_PLAYERS_ENDERMAN = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("forgive_dead_players/enderman"));

    public static final class_12279<Boolean> FORGIVE_DEAD_PLAYERS_IRON_GOLEM = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("forgive_dead_players/iron_golem"));

    public static final class_12279<Boolean> FORGIVE_DEAD_PLAYERS_PIGLIN = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("forgive_dead_players/piglin"));

    public static final class_12279<Boolean> FORGIVE_DEAD_PLAYERS_POLAR_BEAR = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("forgive_dead_players/polar_bear"));

    public static final class_12279<Boolean> FORGIVE_DEAD_PLAYERS_WOLF = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("forgive_dead_players/wolf"));

    public static final class_12279<Boolean> FORGIVE_DEAD_PLAYERS_ZOMBIFIED_PIGLIN = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("forgive_dead_players/zombified_piglin"));

    /**
     * mob_griefing rules start here; each is its own boolean defaulting to true, and none depends
     * on another, because the builder is given no reference to a parent or sibling rule.
     */
    public static final class_12279<Boolean> MOB_GRIEFING_CREEPER_EXPLOSION = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/creeper_explosion"));

    public static final class_12279<Boolean> MOB_GRIEFING_GHAST_FIREBALL_EXPLOSION = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/ghast_fireball_explosion"));

    public static final class_12279<Boolean> MOB_GRIEFING_WITHER = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/wither"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_PLACE_WITHER_ROSE = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_place_wither_rose"));

    public static final class_12279<Boolean> MOB_GRIEFING_ENDER_DRAGON = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/ender_dragon"));

    public static final class_12279<Boolean> MOB_GRIEFING_ENDERMAN_MOVES_BLOCKS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/enderman_moves_blocks"));

    public static final class_12279<Boolean> MOB_GRIEFING_RAVAGER_BREAKS_PLANTS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/ravager_breaks_plants"));

    public static final class_12279<Boolean> MOB_GRIEFING_SILVERFISH_BREAKS_BLOCKS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/silverfish_breaks_blocks"));

    public static final class_12279<Boolean> MOB_GRIEFING_SILVERFISH_MERGES_WITH_STONE = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/silverfish_merges_with_stone"));

    public static final class_12279<Boolean> MOB_GRIEFING_EVOKER_WOLOLO = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/evoker_wololo"));

    public static final class_12279<Boolean> MOB_GRIEFING_BREEZE_TRIGGERS_BLOCKS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/breeze_triggers_blocks"));

    /**
     * Each field initializer runs a complete builder chain; if any buildAndRegister call throws,
     * class initialization fails, the fields after it are never registered, and any later use of
     * EGameRules gets NoClassDefFoundError.
     */
    public static final class_12279<Boolean> MOB_GRIEFING_SHEEP_EATS_GRASS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/sheep_eats_grass"));

    public static final class_12279<Boolean> MOB_GRIEFING_FOX_EATS_BERRIES = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/fox_eats_berries"));

    public static final class_12279<Boolean> MOB_GRIEFING_SNOW_GOLEM_PRODUCES_SNOW_TRAIL = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/snow_golem_produces_snow_trail"));

    public static final class_12279<Boolean> MOB_GRIEFING_RABBIT_EATS_CARROT_CROPS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/rabbit_eats_carrot_crops"));

    public static final class_12279<Boolean> MOB_GRIEFING_VILLAGER_HARVESTS_FARMLANDS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/villager_harvests_farmlands"));

    public static final class_12279<Boolean> MOB_GRIEFING_WEAVING_PLACES_COBWEBS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/weaving_places_cobwebs"));

    /**
     * can_pickup_items is a rule in its own right, and the three rules after it extend its path by
     * one more segment (villager, allay, piglin). The longer id is just a longer string: with the
     * general rule set to false and the villager rule left true, both values are held
     * independently, and how they combine is left to the code that reads them.
     */
    public static final class_12279<Boolean> MOB_GRIEFING_CAN_PICKUP_ITEMS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_pickup_items"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_PICKUP_ITEMS_VILLAGER = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_pickup_items/villager"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_PICKUP_ITEMS_ALLAY = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_pickup_items/allay"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_PICKUP_ITEMS_PIGLIN = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_pickup_items/piglin"));


    /**
     * From here on, the mob_griefing ids go back to a single segment after the prefix.
     */
    public static final class_12279<Boolean> MOB_GRIEFING_CAN_DESTROY_ITEMS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_destroy_items"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_BREAK_DOORS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_break_doors"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_DESTROY_HANGING_ENTITIES = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_destroy_hanging_entities"));

    public static final class_12279<Boolean> MOB_GRIEFING_PROJECTILES_CAN_INTERACT = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/projectiles_can_interact"));
    public static final class_12279<Boolean> MOB_GRIEFING_FIREBALL_STARTS_FIRE = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/fireball_starts_fire"));
    public static final class_12279<Boolean> MOB_GRIEFING_VEHICLE_IGNORES_EXPLOSION = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/vehicle_ignores_explosion"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_ATTACK_ARMOR_STANDS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_attack_armor_stands"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_TRAMPLE_FARMLANDS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_trample_farmlands"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_MELT_POWDER_SNOW = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_melt_powder_snow"));

    public static final class_12279<Boolean> MOB_GRIEFING_CAN_TRAMPLE_TURTLE_EGGS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24095)
        .buildAndRegister(class_2960.method_60654("mob_griefing/can_trample_turtle_eggs"));


    /**
     * show_death_messages rules switch to category class_5198.field_24099; the player and pet
     * variants are separate ids that only share a prefix.
     */
    public static final class_12279<Boolean> SHOW_DEATH_MESSAGES_PLAYER = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24099)
        .buildAndRegister(class_2960.method_60654("show_death_messages/player"));

    public static final class_12279<Boolean> SHOW_DEATH_MESSAGES_PET = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24099)
        .buildAndRegister(class_2960.method_60654("show_death_messages/pet"));

    /**
     * spawner_blocks_work rules use class_5198.field_24100, with one rule per spawner block kind
     * named in the path.
     */
    public static final class_12279<Boolean> SPAWNER_BLOCKS_WORK_MONSTER_SPAWNER = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24100)
        .buildAndRegister(class_2960.method_60654("spawner_blocks_work/monster_spawner"));

    public static final class_12279<Boolean> SPAWNER_BLOCKS_WORK_TRIAL_SPAWNER = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24100)
        .buildAndRegister(class_2960.method_60654("spawner_blocks_work/trial_spawner"));

    /**
     * The spawn_* ids have no slash, so each is a single segment, unlike the grouped ids above;
     * all seven share category class_5198.field_24096.
     */
    public static final class_12279<Boolean> SPAWN_CREATURES = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24096)
        .buildAndRegister(class_2960.method_60654("spawn_creatures"));

    public static final class_12279<Boolean> SPAWN_AMBIENT = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24096)
        .buildAndRegister(class_2960.method_60654("spawn_ambient"));

    public static final class_12279<Boolean> SPAWN_AXOLOTLS = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24096)
        .buildAndRegister(class_2960.method_60654("spawn_axolotls"));

    public static final class_12279<Boolean> SPAWN_UNDERGROUND_WATER_CREATURES = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24096)
        .buildAndRegister(class_2960.method_60654("spawn_underground_water_creatures"));

    public static final class_12279<Boolean> SPAWN_WATER_CREATURES = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24096)
        .buildAndRegister(class_2960.method_60654("spawn_water_creatures"));

    public static final class_12279<Boolean> SPAWN_WATER_AMBIENT = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24096)
        .buildAndRegister(class_2960.method_60654("spawn_water_ambient"));

    public static final class_12279<Boolean> SPAWN_SKELETON_TRAP = GameRuleBuilder.forBoolean(true)
        .category(class_5198.field_24096)
        .buildAndRegister(class_2960.method_60654("spawn_skeleton_trap"));


    /**
     * The body is empty because the call itself does the work. Invoking a static method makes the
     * JVM initialize this class first, which runs every static field initializer above in textual
     * order and so registers every rule. Later calls find the class already initialized and
     * register nothing again. Without such a call, registration would wait until some code first
     * touched one of the fields, so it would happen at an uncontrolled time.
     */
    public static void init() {}
}
