/*
 * Checks that each entity-drop outcome turns on and off with its own EGameRules entry. It does
 * this through LevelTest's assertFollows, which sets the rule true, false, then true on a fresh
 * level and compares every outcome supplier with it. The last test shows that the vanilla
 * class_1928.field_19393 being off forces false, whatever the mod rule says.
 */
package dev.brinolin.extendedgamerules;

import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.class_11573;
import net.minecraft.class_1533;
import net.minecraft.class_1534;
import net.minecraft.class_1540;
import net.minecraft.class_1928;
import net.minecraft.class_7265;
import net.minecraft.class_8836;
import net.minecraft.class_9817;

import org.junit.jupiter.api.Test;

class EntityDropsTest extends LevelTest {
    @Test
    void leashDropsFollowTheLeashRule() {
        // The empty anonymous body means method_60965 runs exactly as class_9817 itself defines
        // it.
        class_9817 leashable = new class_9817() {};
        class_11573 copperGolem = new class_11573(level);
        assertFollows(EGameRules.ENTITY_DROPS_LEASH, () -> leashable.method_60965(level), () -> copperGolem.method_72473(level));
    }

    @Test
    void itemFramesAndPaintingsShareTheHangingRule() {
        assertFollows(EGameRules.ENTITY_DROPS_HANGING,
                () -> new class_1533(level).method_6936(level), () -> new class_1534(level).method_6889(level));
    }

    @Test
    void fallingBlocksFollowTheFallingBlockRule() {
        assertFollows(EGameRules.ENTITY_DROPS_FALLING_BLOCK, new class_1540(level)::method_5773);
    }

    @Test
    void vehiclesAndTheirContentsFollowTheVehicleRule() {
        class_7265 container = new class_7265() {};
        assertFollows(EGameRules.ENTITY_DROPS_VEHICLE, () -> new class_8836(level).method_54298(level), () -> container.method_42283(level));
    }

    @Test
    void theVanillaRuleOffGivesFalseWhateverTheModRule() {
        set(class_1928.field_19393, false);
        // The mod rule is still at its default of true here, so the false comes from field_19393
        // alone.
        assertFalse(new class_1540(level).method_5773());
        set(EGameRules.ENTITY_DROPS_FALLING_BLOCK, false);
        assertFalse(new class_1540(level).method_5773());
    }
}
