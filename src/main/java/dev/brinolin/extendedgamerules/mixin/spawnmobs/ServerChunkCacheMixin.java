/*
 * Filters the mob categories chosen in method_61265 of class_3215 against six extended game rules.
 * Instead of wrapping a rule read, it injects right after the local list is assigned from
 * getFilteredSpawningCategories and removes entries from that same list, so the rest of the method
 * sees the shortened list. The rules are read again on every run through the shadowed class_3218.
 */
package dev.brinolin.extendedgamerules.mixin.spawnmobs;

import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.sugar.Local;

import dev.brinolin.extendedgamerules.EGameRules;

import java.util.List;

import net.minecraft.class_1311;
import net.minecraft.class_1948;
import net.minecraft.class_3215;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3215.class)
public abstract class ServerChunkCacheMixin {

    /**
     * Shadowing exposes the target's private class_3218 field, whose getGameRules supplies the
     * rule values below.
     */
    @Shadow
    @Final
    private class_3218 field_13945;

    /**
     * shift AFTER places the callback after the store into the local, so the list already holds
     * the returned categories.
     */
    @Inject(
            method = "method_61265",
            at = @At(value = "MIXINEXTRAS:EXPRESSION", shift = At.Shift.AFTER)
    )
    @Definitions({
            // ordinal 0 picks the first List local and ordinal 1 the second boolean local, so both
            // must stay in step with the target's local order.
            @Definition(id = "spawningCategories", local = @Local(type = List.class, ordinal = 0)),
            @Definition(id = "getFilteredSpawningCategories", method = "Lnet/minecraft/class_1948;method_61729(Lnet/minecraft/class_1948$class_5262;ZZZ)Ljava/util/List;"),
            @Definition(id = "spawnCookie", local = @Local(type = class_1948.class_5262.class)),
            @Definition(id = "spawnEnemies", field = "Lnet/minecraft/class_3215;field_13929:Z"),
            @Definition(id = "spawnPersistent", local = @Local(type = boolean.class, ordinal = 1))
    })
    @Expression("spawningCategories = getFilteredSpawningCategories(spawnCookie, true, this.spawnEnemies, spawnPersistent)")
    private void removeDisabledCategories(
            CallbackInfo ci,
            @Local(type = List.class, ordinal = 0) List<class_1311> mobCategories
    ) {
        // drop every category whose matching game rule is turned off
        mobCategories.removeIf(mobCategory -> switch (mobCategory) {
            // removeIf edits the list in place and needs one that supports removal; for example,
            // [field_6294, field_6303] with SPAWN_CREATURES on and SPAWN_AMBIENT off becomes
            // [field_6294].
            case field_6294 -> !field_13945.method_64395().method_76185(EGameRules.SPAWN_CREATURES);
            case field_6303 -> !field_13945.method_64395().method_76185(EGameRules.SPAWN_AMBIENT);
            case field_34447 -> !field_13945.method_64395().method_76185(EGameRules.SPAWN_AXOLOTLS);
            case field_30092 -> !field_13945.method_64395().method_76185(EGameRules.SPAWN_UNDERGROUND_WATER_CREATURES);
            case field_6300 -> !field_13945.method_64395().method_76185(EGameRules.SPAWN_WATER_CREATURES);
            case field_24460 -> !field_13945.method_64395().method_76185(EGameRules.SPAWN_WATER_AMBIENT);
            // Categories without a matching case are always kept.
            default -> false;
        });
    }
}
